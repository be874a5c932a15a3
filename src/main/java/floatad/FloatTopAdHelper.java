package floatad;

import android.view.View;

import admodel.AdSession;

import com.solroto.weather.widget.PushAdFrameLayout;

/**
 * The float ad at the top of the home screen: shown in its frame once an ad fills, hidden when
 * the ad fails or closes.
 */
public final class FloatTopAdHelper {
    public final PushAdFrameLayout layout;

    public FloatTopAdHelper(PushAdFrameLayout layout) {
        this.layout = layout;
    }

    /**
     * Visibility is set first, then the session attaches its ad to the same frame.
     */
    public void show(AdSession session) {
        layout.setVisibility(View.VISIBLE);
        session.attachTo(layout);
    }

    public void hide() {
        // Emptying the frame keeps a closed ad from lingering under the next ad that is shown.
        layout.removeAllViews();
        layout.setVisibility(View.GONE);
    }
}
