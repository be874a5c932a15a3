/*
 * Steps a shared position through a list of voice URLs, reusing the player that just finished for
 * each next clip. When the list runs out or the next clip cannot be loaded, it resets the card's
 * controls and stops the broadcast through VoicePlayer.
 */
package voice;

import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.widget.ImageView;

import java.io.IOException;
import java.util.List;

/** Plays the next voice of the list when one ends; after the last, ends the broadcast. */
public class VoiceCompletionListener implements MediaPlayer.OnCompletionListener {

    /**
     * A one-element array lets the creator and this listener share one mutable position that
     * persists between completion callbacks.
     */
    private final int[] index;
    private final List<String> urls;
    private final AnimationDrawable background;
    private final ImageView play;
    private final ImageView anima;

    public VoiceCompletionListener(int[] index, List<String> urls, String url, AnimationDrawable background,
                                   ImageView play, ImageView anima) {
        this.index = index;
        this.urls = urls;
        this.background = background;
        this.play = play;
        this.anima = anima;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // Advance before checking. If index 0 just ended with three URLs, index 1 plays next.
        // After index 2 the count reaches 3 and the list is done.
        index[0]++;
        if (index[0] < urls.size()) {
            try {
                // reset returns the player to its idle state, which setDataSource needs before it
                // can take a new source.
                mp.reset();
                mp.setDataSource(urls.get(index[0]));
                // prepareAsync returns at once and playback starts in the prepared callback, so
                // the return skips the stop below.
                mp.prepareAsync();
                return;
            } catch (IOException | RuntimeException e) {
                VoicePlayer.onPlayFailed(e);
            }
        }
        // The empty URL only resets the controls, so stop is called explicitly after it.
        VoicePlayer.setAnimation(background, play, anima, "");
        VoicePlayer.stop();
    }
}
