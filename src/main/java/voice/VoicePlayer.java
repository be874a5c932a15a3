package voice;

import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;

import java.util.HashMap;
import java.util.Map;

import app.core.AppHelper;
import app.security.AppContextHolder;
import debug.DebugLog;

/**
 * The voice broadcast player: one voice player, one background-music player, and which voice URL
 * is playing (animMap). The music volume is raised for the broadcast and put back when it stops.
 */
public final class VoicePlayer {

    private static final String TAG = "MediaPlayerHelper";

    /**
     * Keyed by voice URL. stop clears it, so an entry lasts only while that broadcast runs.
     */
    public static final Map<String, Boolean> animMap = new HashMap<>();
    public static PlayListener listener;
    public static MediaPlayer mediaPlayer;
    public static MediaPlayer bgMediaPlayer;
    public static final int[] playIndex = new int[1];
    public static boolean isPlaying;
    public static boolean volumeChanged;
    public static int currentVolume;
    public static int maxVolume;
    public static int expectVolume;

    /**
     * Shows the card's voice controls as not playing. With a URL it also stops the broadcast of
     * that URL; the empty URL only resets the controls.
     */
    public static void setAnimation(AnimationDrawable background, ImageView play, ImageView anima, String url) {
        background.stop();
        play.setVisibility(View.VISIBLE);
        anima.setVisibility(View.GONE);
        // A null or empty URL skips stop, which would reset both players and tell the listener.
        if (url != null && !url.isEmpty()) {
            stop();
        }
    }

    /** Shows the card's voice controls as playing the URL. */
    static void showPlaying(String url, AnimationDrawable background, ImageView play, ImageView anima) {
        // The URL is marked before the listener hears onPlayStart, so the listener already finds
        // it here.
        animMap.put(url, true);
        play.setVisibility(View.GONE);
        anima.setVisibility(View.VISIBLE);
        background.start();
        if (listener != null) {
            listener.onPlayStart();
        }
    }

    /**
     * Any voice failure ends the whole broadcast, so the music never plays on alone.
     */
    public static void onPlayFailed(Exception e) {
        DebugLog.log(TAG, "voicePlay failed: " + e);
        stop();
    }

    /**
     * A music failure is only logged and the voice keeps playing.
     */
    public static void onBgPlayerError(Exception e) {
        DebugLog.log(TAG, "background music failed: " + e);
    }

    /** Stops both players, puts the volume back and tells the listener. */
    static void stop() {
        isPlaying = false;
        animMap.clear();
        // reset rather than release keeps both players usable for the next broadcast.
        if (mediaPlayer != null) {
            mediaPlayer.reset();
        }
        if (bgMediaPlayer != null) {
            bgMediaPlayer.reset();
        }
        // Only a raised volume is put back. currentVolume must hold the level saved before raising
        // it.
        if (volumeChanged) {
            volumeChanged = false;
            AppHelper.setMusicVolume(AppContextHolder.getContext(), currentVolume);
        }
        if (listener != null) {
            listener.onPlayStop();
        }
    }
}
