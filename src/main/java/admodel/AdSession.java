package admodel;

import android.view.View;
import android.view.ViewGroup;

/**
 * One ad load: its slot, its state as the ad SDK reports it (ready, price, rewarded...) and the
 * ad view once filled.
 */
public class AdSession {
    public final String adSlotId;
    public final AdType type;
    /**
     * The default is always GROMORE, the only AdSource value.
     */
    public AdSource adSource = AdSource.GROMORE;
    public View adView;
    public boolean watchedAgain;
    public boolean rewarded;
    public double price;
    private boolean ready;
    private ViewGroup container;

    public AdSession(String adSlotId, AdType type) {
        this.adSlotId = adSlotId;
        this.type = type;
    }

    public boolean isReady() {
        return ready;
    }

    public void setReady(boolean ready) {
        this.ready = ready;
    }

    /** Shows the ad view alone in the container (taking it out of any earlier parent). */
    public void attachTo(ViewGroup container) {
        // The container is remembered even while adView is still null, so a later attachView
        // places the filled view.
        this.container = container;
        attachView(adView);
    }

    /** Puts the view into the container this session was last attached to, if any. */
    public void attachView(View view) {
        if (view == null || container == null) {
            return;
        }
        // The view leaves its old parent first, because addView throws IllegalStateException for a
        // child that already has a parent.
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        // The container is cleared first, so it ends up holding only this view.
        container.removeAllViews();
        container.addView(view);
    }
}
