package actions;

import android.view.View;
import android.widget.FrameLayout;

import com.solroto.weather.ui.main.weather.WeatherFragmentV2;

/**
 * A click handler; kind picks its body (17: the weather page's float close button hides the
 * float).
 */
public final class ViewClickAction implements View.OnClickListener {

    /**
     * For kind 17 the target must be a FrameLayout, or the click throws ClassCastException.
     */
    private final Object target;
    private final int kind;

    public ViewClickAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        // Every other kind does nothing on click.
        if (kind == 17) {
            WeatherFragmentV2.hideFloatLayout((FrameLayout) target, v);
        }
    }
}
