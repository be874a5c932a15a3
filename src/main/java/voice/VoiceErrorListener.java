package voice;

import android.media.MediaPlayer;

/** A voice that cannot play ends the broadcast. */
public class VoiceErrorListener implements MediaPlayer.OnErrorListener {

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        VoicePlayer.onPlayFailed(new IllegalStateException("what=" + what + ", extra=" + extra));
        // Returning true marks the error handled, so MediaPlayer does not also call its completion
        // listener.
        return true;
    }
}
