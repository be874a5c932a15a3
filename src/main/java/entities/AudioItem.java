package entities;

import com.opensource.svgaplayer.proto.AudioEntity;

/**
 * An audio entry of an SVGA movie; soundId is its sample in the movie's SoundPool once loaded.
 */
public final class AudioItem {
    public final String audioKey;
    /**
     * Null until the sample is loaded.
     */
    public Integer soundId;

    public AudioItem(AudioEntity entity) {
        audioKey = entity.audioKey;
    }
}
