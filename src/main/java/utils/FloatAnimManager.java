package utils;

import android.widget.FrameLayout;

/**
 * Slides the weather page's float ad out to the side while the list is dragged and back when it
 * rests; it acts only while an ad is shown and the float is attached.
 */
public final class FloatAnimManager {

    private static final long DURATION = 300L;

    public boolean hasAd;
    public boolean attached;

    private final FrameLayout floatLayout;

    public FloatAnimManager(FrameLayout floatLayout) {
        this.floatLayout = floatLayout;
    }

    public void show() {
        // The owner sets both flags; until then show and hide do nothing.
        if (hasAd && attached) {
            floatLayout.animate().translationX(0).alpha(1.0F).setDuration(DURATION).start();
        }
    }

    public void hide() {
        if (hasAd && attached) {
            // Moves left by 60% of the width: a 200px float ends at -120px, half transparent.
            floatLayout.animate().translationX(-floatLayout.getWidth() * 0.6F).alpha(0.5F).setDuration(DURATION).start();
        }
    }
}
