/*
 * Animator listener that writes each frame's animated value into a text view after formatting it
 * through ValueFormatter.
 */
package app.anim;

import android.animation.ValueAnimator;
import android.widget.TextView;

import app.security.ValueFormatter;

/**
 * 文本值更新监听器
 */
public final class TextValueUpdater implements ValueAnimator.AnimatorUpdateListener {
    /** 目标文本视图 */
    public final TextView textView;
    public final int mode;



    /**
     * 构造函数
     * @param textView 需要更新的文本视图
     */
    public TextValueUpdater(TextView textView,int mode) {
        this.mode = mode;
        this.textView = textView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        switch (mode) {
            case 0:
                // The cast expects a Float animated value, as produced by ValueAnimator.ofFloat.
                // An int-valued animator would throw ClassCastException here on the first frame.
                textView.setText(ValueFormatter.format((float) animation.getAnimatedValue()) + "");
                break;
            default:
                textView.setText(ValueFormatter.format((float) animation.getAnimatedValue()) + "");
                break;
        }

    }
}
