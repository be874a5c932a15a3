/*
 * Runs once a voice clip has loaded. It starts the clip, starts the background-music player if one
 * exists, then records the URL as playing and switches the card to its playing look.
 */
package voice;

import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.widget.ImageView;

/** Starts the prepared voice with its background music and shows the card as playing. */
public class VoicePreparedListener implements MediaPlayer.OnPreparedListener {

    private final String url;
    private final AnimationDrawable background;
    private final ImageView play;
    private final ImageView anima;

    public VoicePreparedListener(String url, AnimationDrawable background, ImageView play, ImageView anima) {
        this.url = url;
        this.background = background;
        this.play = play;
        this.anima = anima;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        mp.start();
        // A background player that is in the wrong state is only logged, so the voice still plays
        // and the card still shows it as playing.
        try {
            if (VoicePlayer.bgMediaPlayer != null) {
                VoicePlayer.bgMediaPlayer.start();
            }
        } catch (IllegalStateException e) {
            VoicePlayer.onBgPlayerError(e);
        }
        // Called after start, so the listener's onPlayStart follows actual playback.
        VoicePlayer.showPlaying(url, background, play, anima);
    }
}
