/*
 * Draws one line of text, animated sideways when it overflows. The caller sets content, withAnim,
 * scrollDuration and animatorSet, then calls startMarquee, which measures the overflow and drives
 * offset. onDraw uses offset only for text wider than the view and centres narrower text.
 */
package com.solroto.weather.widget.marqueeview;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The city name of the home title. A name wider than the view scrolls back and forth over
 * scrollDuration ms, through the animatorSet the caller hands in, when withAnim is set; otherwise
 * it is drawn centred.
 */
public class MarqueeView extends View {
    public boolean withAnim;
    public String content;
    public int scrollDuration;
    public AnimatorSet animatorSet;
    private AnimatorSet running;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float offset;

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(17 * getResources().getDisplayMetrics().scaledDensity);
        paint.setColor(Color.WHITE);
    }

    public void setSelectColor(boolean selected) {
        paint.setColor(selected ? 0xFF262626 : Color.WHITE);
        invalidate();
    }

    public void startMarquee() {
        if (running != null) {
            running.cancel();
        }
        // The set is kept as running even when nothing is added to it, so the next call cancels
        // it.
        running = animatorSet;
        offset = 0;
        // Uses getWidth(), so call this after layout. For example, 300 px of text in a 200 px view
        // gives 100, and offset runs from 0 to -100 and back, scrollDuration ms each way.
        float overflow = content == null ? 0 : paint.measureText(content) - getWidth();
        if (withAnim && overflow > 0 && animatorSet != null) {
            ValueAnimator animator = ValueAnimator.ofFloat(0, -overflow);
            animator.setDuration(scrollDuration);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.setRepeatMode(ValueAnimator.REVERSE);
            animator.addUpdateListener(a -> {
                offset = (float) a.getAnimatedValue();
                invalidate();
            });
            animatorSet.play(animator);
            animatorSet.start();
        }
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) Math.ceil(fm.descent - fm.ascent), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (content == null) {
            return;
        }
        float width = paint.measureText(content);
        // Without animation, too-wide text stays at offset 0 and is drawn from the left edge.
        float x = width > getWidth() ? offset : (getWidth() - width) / 2;
        Paint.FontMetrics fm = paint.getFontMetrics();
        // This baseline centres the ascent-to-descent box: height 38, ascent -30 and descent 8
        // give (38+30-8)/2 = 30.
        canvas.drawText(content, x, (getHeight() - fm.ascent - fm.descent) / 2, paint);
    }
}
