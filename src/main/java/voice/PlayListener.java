package voice;

/** Told when the voice broadcast starts and stops. */
public interface PlayListener {

    void onPlayStart();

    void onPlayStop();
}
