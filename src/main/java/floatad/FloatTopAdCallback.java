package floatad;

/**
 * Plain form (ads area): the top float ad's load callback.
 */
public class FloatTopAdCallback {

    public final FloatTopAdHelper helper;

    public FloatTopAdCallback(FloatTopAdHelper helper) {
        this.helper = helper;
    }
}
