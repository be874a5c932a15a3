package floatad;

import ad.callback.AdCallbackAdapter;

import admodel.AdSession;

/**
 * The top float ad's events: a fill shows it, an error or a close hides it.
 */
public final class FloatTopAdCallback extends AdCallbackAdapter {
    public final FloatTopAdHelper helper;

    public FloatTopAdCallback(FloatTopAdHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onAdFilled(AdSession session) {
        helper.show(session);
    }

    @Override
    public void onAdError(String errorCode, String message) {
        helper.hide();
    }

    /**
     * Here bindView is the close path: it hides the frame, just as an error does.
     */
    @Override
    public void bindView(AdSession session) {
        helper.hide();
    }
}
