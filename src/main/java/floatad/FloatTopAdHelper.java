package floatad;

import com.solroto.weather.widget.PushAdFrameLayout;

/**
 * Plain form (ads area): the home's top float ad slot.
 */
public final class FloatTopAdHelper {

    public final PushAdFrameLayout layout;

    public FloatTopAdHelper(PushAdFrameLayout layout) {
        this.layout = layout;
    }
}
