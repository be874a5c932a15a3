/*
 * Draws an indeterminate spinner as one stroked arc whose position and length are driven by four
 * ValueAnimators: an endless 0–360 rotation, a sweep that grows from minSweepAngle to
 * maxSweepAngle, a matching shrink, and a fade from 1 to 0. Each animator gets listener objects
 * constructed with this drawable. The fields that draw() reads (trimStart, trimEnd, sweepAngle,
 * sweepFraction, reverse) are public, so they form the state shared with those listeners. start()
 * launches only the rotation and growth animators, while stop() cancels all four. The nested
 * Builder supplies defaults.
 */
package com.solroto.weather.widget.circularprogressbar;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import com.dang.land.R;

import app.widget.ringanim.ColorCycleListener;
import app.widget.ringanim.ColorUpdateListener;
import app.widget.ringanim.FadeEndListener;
import app.widget.ringanim.FadeUpdateListener;
import app.widget.ringanim.RotationUpdateListener;
import app.widget.ringanim.SweepAnimatorListener;
import app.widget.ringanim.SweepUpdateListener;

public class CircularProgressDrawable extends Drawable implements Animatable {
    public static final ArgbEvaluator ARGB_EVALUATOR = new ArgbEvaluator();
    public final static Interpolator FADE_INTERPOLATOR = new LinearInterpolator();
    public final static Interpolator LINEAR_INTERPOLATOR = new LinearInterpolator();
    public final static Interpolator DECELERATE_INTERPOLATOR = new DecelerateInterpolator();

    /**
     * Inset copy of the bounds, recomputed in onBoundsChange; draw() strokes the arc inside it.
     */
    public final RectF arcBounds = new RectF();

    public float strokeWidth;
    public float sweepSpeed;
    public float rotationSpeed;
    public Paint paint;
    public float trimStart = 0;
    public float trimEnd = 0;
    public int rotation;

    /**
     * Share of sweepAngle that draw() actually paints: 1 paints the full sweep, and start() resets
     * it to 1.
     */
    public float sweepFraction = 1;
    public float sweepAngle;
    public boolean running;
    public boolean reverse;
    public boolean started;
    public int startColor;

    public int[] colors;

    public int minSweepAngle;
    public int maxSweepAngle;

    public ValueAnimator rotationAnimator;
    public ValueAnimator sweepGrowAnimator;
    public ValueAnimator sweepShrinkAnimator;
    public ValueAnimator fadeOutAnimator;

    public Interpolator rotationInterpolator;
    public Interpolator sweepInterpolator;

    /**
     * colors must hold at least one entry, because colors[0] becomes both startColor and the
     * initial paint color. A strokeCap of 2 gives round ends; any other value gives butt ends.
     */
    public CircularProgressDrawable(int[] colors, float strokeWidth, float sweepSpeed,
                                    float rotationSpeed, int minSweepAngle, int maxSweepAngle, int strokeCap,
                                    Interpolator rotationInterpolator, Interpolator sweepInterpolator,
                                    RotationUpdateListener updateListener) {
        this.sweepInterpolator = sweepInterpolator;
        this.rotationInterpolator = rotationInterpolator;

        this.strokeWidth = strokeWidth;
        rotation = 0;

        this.colors = colors;
        startColor = colors[0];

        this.sweepSpeed = sweepSpeed;
        this.rotationSpeed = rotationSpeed;

        this.minSweepAngle = minSweepAngle;
        this.maxSweepAngle = maxSweepAngle;

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        paint.setStrokeCap(strokeCap == 2 ? Paint.Cap.ROUND : Paint.Cap.BUTT);
        paint.setColor(this.colors[0]);

        rotationAnimator = ValueAnimator.ofFloat(0f, 360f);
        rotationAnimator.setInterpolator(this.rotationInterpolator);
        // Duration scales inversely with speed: rotationSpeed 2 gives one full turn per 1000 ms
        // and 0.5 gives 4000 ms. The cast drops fractions of a millisecond.
        rotationAnimator.setDuration((long) (2000f / this.rotationSpeed));
        rotationAnimator.addUpdateListener(new RotationUpdateListener(this));
        rotationAnimator.setRepeatCount(ValueAnimator.INFINITE);
        rotationAnimator.setRepeatMode(ValueAnimator.RESTART);

        // Growth and shrink share one duration and interpolator and run over the same range in
        // opposite directions, for example 30 to 360 and back, taking 600 ms each at sweepSpeed 1.
        sweepGrowAnimator = ValueAnimator.ofFloat(this.minSweepAngle, this.maxSweepAngle);
        sweepGrowAnimator.setInterpolator(this.sweepInterpolator);
        sweepGrowAnimator.setDuration((long) (600f / this.sweepSpeed));
        sweepGrowAnimator.addUpdateListener(new SweepUpdateListener(this));
        sweepGrowAnimator.addListener(new SweepAnimatorListener(this));

        sweepShrinkAnimator = ValueAnimator.ofFloat(this.maxSweepAngle, this.minSweepAngle);
        sweepShrinkAnimator.setInterpolator(this.sweepInterpolator);
        sweepShrinkAnimator.setDuration((long) (600f / this.sweepSpeed));
        sweepShrinkAnimator.addUpdateListener(new ColorUpdateListener(this));
        sweepShrinkAnimator.addListener(new ColorCycleListener(this));

        fadeOutAnimator = ValueAnimator.ofFloat(1f, 0f);
        fadeOutAnimator.setInterpolator(FADE_INTERPOLATOR);
        fadeOutAnimator.setDuration(200);
        fadeOutAnimator.addUpdateListener(new FadeUpdateListener(this));
        fadeOutAnimator.addListener(new FadeEndListener(this));
    }

    @Override
    public void draw(Canvas canvas) {
        // The start angle is the trim offset, shifted back by sweepAngle unless reverse is set, so
        // that the arc ends at the trim offset. For example, trimEnd 90, trimStart 0 and
        // sweepAngle 120 give 90 + 240 = 330.
        float startAngle = (trimEnd - trimStart);
        if (!reverse) {
            startAngle += 360 - sweepAngle;
        }
        startAngle %= 360;
        float sweepAngle = this.sweepAngle;
        // A fraction below 1 shortens the arc from its start side and keeps the end fixed. With
        // sweepAngle 120 and fraction 0.5 the arc becomes 60 degrees starting at (330 + 60) % 360
        // = 30, still ending at 90.
        if (sweepFraction < 1f) {
            sweepAngle *= sweepFraction;
            startAngle = (startAngle + (this.sweepAngle - sweepAngle)) % 360;
        }

        canvas.drawArc(arcBounds, startAngle, sweepAngle, false, paint);
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);

        // Each edge moves in by half the stroke plus half a pixel so the whole stroke stays inside
        // the bounds; a 30 px stroke on 0–200 bounds gives an arc box of 15.5–184.5.
        arcBounds.left = bounds.left + strokeWidth / 2f + 0.5f;
        arcBounds.right = bounds.right - strokeWidth / 2f - 0.5f;
        arcBounds.top = bounds.top + strokeWidth / 2f + 0.5f;
        arcBounds.bottom = bounds.bottom - strokeWidth / 2f - 0.5f;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        paint.setColorFilter(cf);
    }

    @Override
    public int getOpacity() {
        // Reported as translucent because only an anti-aliased arc is painted, leaving most of the
        // bounds uncovered or partly covered.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void start() {
        // Further start() calls are ignored while running, so the animators are not restarted
        // mid-cycle.
        if (running)
            return;

        running = true;
        started = true;
        // Each start restores the full sweep and the first color, then launches only rotation and
        // growth; the shrink and fade animators are not started here.
        sweepFraction = 1f;
        paint.setColor(startColor);
        rotationAnimator.start();
        sweepGrowAnimator.start();
        invalidateSelf();
    }

    @Override
    public void stop() {
        if (!running)
            return;

        // Clearing running first lets a later start() proceed. All four animators are cancelled,
        // including the ones start() does not launch itself.
        running = false;
        rotationAnimator.cancel();
        sweepGrowAnimator.cancel();
        sweepShrinkAnimator.cancel();
        fadeOutAnimator.cancel();
        invalidateSelf();
    }

    public static class Builder {
        public int[] colors;
        public Interpolator sweepInterpolator;
        public Interpolator rotationInterpolator;
        public float strokeWidth;
        public float sweepSpeed;
        public float rotationSpeed;
        public int minSweepAngle;
        public int maxSweepAngle;
        public int strokeCap;

        public Builder(Context context, boolean isInEditMode) {
            // Defaults are a decelerating sweep, constant-speed rotation, a 30 px stroke and unit
            // speeds. The editor preview uses a fixed blue and a 20–300 degree sweep instead of
            // the resource color and 30–360.
            sweepInterpolator = DECELERATE_INTERPOLATOR;
            rotationInterpolator = LINEAR_INTERPOLATOR;

            strokeWidth = 30f;
            sweepSpeed = 1f;
            rotationSpeed = 1f;

            if (isInEditMode) {
                colors = new int[]{Color.BLUE};
                minSweepAngle = 20;
                maxSweepAngle = 300;
            } else {
                colors = new int[]{context.getResources().getColor(R.color.cpb_default_color)};
                minSweepAngle = 30;
                maxSweepAngle = 360;
            }

            // 2 selects round stroke ends in the drawable's constructor.
            strokeCap = 2;
        }

        public CircularProgressDrawable build() {
            // Passes null for the constructor's last parameter; the constructor attaches its own
            // listeners to every animator.
            return new CircularProgressDrawable(colors, strokeWidth, sweepSpeed, rotationSpeed, minSweepAngle, maxSweepAngle, strokeCap, rotationInterpolator, sweepInterpolator, null);
        }
    }
}
