package cn.spring.mad.gromore;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Stand-in for the GroMore ad mediation SDK, which is not served: no ad network is reached.
 * After init, a native ad load fills at once with a plain placeholder view (a grey box that reads
 * "AD") whose click is reported to the listener, and whose first attachment to a window is
 * reported as the exposure (price 0). Like a native template ad, the view carries a close control
 * (a "×" in its top corner) whose tap is reported as the close. An interstitial shows the same view
 * in a dialog, which the "×" dismisses; closing the dialog is reported. A test may call setError
 * so that loads answer that error instead, until setError(0, null).
 */
public final class GMMediation {
    public static final GMMediation INSTANCE = new GMMediation();

    private Application application;
    private int errorCode;
    private String errorMessage;

    public void init(Application application, boolean debug) {
        this.application = application;
    }

    public void setError(int code, String message) {
        errorCode = code;
        errorMessage = message;
    }

    public void loadNativeAd(String slotId, NativeAdListener listener) {
        if (application == null) {
            listener.onAdError(-1, "GMMediation is not initialised");
        } else if (errorMessage != null) {
            listener.onAdError(errorCode, errorMessage);
        } else {
            listener.onAdFilled(placeholder(listener));
        }
    }

    public void showInterstitialAd(Activity activity, String slotId, NativeAdListener listener) {
        if (application == null || activity == null) {
            listener.onAdError(-1, "GMMediation is not initialised");
        } else if (errorMessage != null) {
            listener.onAdError(errorCode, errorMessage);
        } else {
            View view = placeholder(listener);
            listener.onAdFilled(view);
            Dialog dialog = new Dialog(activity);
            dialog.setContentView(view);
            ((ViewGroup) view).getChildAt(1).setOnClickListener(v -> dialog.dismiss());
            dialog.setOnDismissListener(d -> listener.onAdClose());
            dialog.show();
        }
    }

    private View placeholder(NativeAdListener listener) {
        FrameLayout view = new FrameLayout(application);
        view.addView(label("AD", Color.BLACK, Color.LTGRAY), new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView close = label("×", Color.WHITE, Color.DKGRAY);
        close.setPadding(12, 4, 12, 4);
        close.setOnClickListener(v -> listener.onAdClose());
        view.addView(close, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        view.setOnClickListener(v -> listener.onAdClick());
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                listener.onAdShow(0);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        return view;
    }

    private TextView label(String text, int textColor, int background) {
        TextView label = new TextView(application);
        label.setText(text);
        label.setTextColor(textColor);
        label.setBackgroundColor(background);
        label.setGravity(Gravity.CENTER);
        label.setPadding(24, 24, 24, 24);
        return label;
    }

    public interface NativeAdListener {
        void onAdFilled(View adView);

        void onAdShow(double ecpm);

        void onAdClick();

        void onAdClose();

        void onAdError(int code, String message);
    }
}
