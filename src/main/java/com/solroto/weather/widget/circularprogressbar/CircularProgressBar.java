/*
 * Builds the ring drawable for this ProgressBar and installs it as the indeterminate drawable. In
 * the layout editor it uses the builder's fixed preview defaults. Otherwise it reads color, stroke
 * width, speeds, a color list and sweep angles from styled attributes, rejects out-of-range values
 * with exceptions, and copies the rest into a CircularProgressDrawable.Builder before building.
 */
package com.solroto.weather.widget.circularprogressbar;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import com.dang.land.R;
import com.solroto.weather.R.styleable;

import util.ViewUtils;

public class CircularProgressBar extends ProgressBar {

	public CircularProgressBar(Context context, AttributeSet attributeSet) {
		super(context, attributeSet, R.attr.cpbStyle);

		if (this.isInEditMode()) {
			CircularProgressDrawable.Builder builder = new CircularProgressDrawable.Builder(context, true);
			setIndeterminateDrawable(builder.build());
		} else {
			Resources res = context.getResources();
			// Passing cpbStyle as the default style attribute lets a theme supply the cpb_ values,
			// while attributes set on the view itself still take precedence.
			TypedArray a = context.obtainStyledAttributes(attributeSet, styleable.CircularProgressBar, R.attr.cpbStyle, 0);

			int color = a.getColor(styleable.CircularProgressBar_cpb_color, res.getColor(R.color.cpb_default_color));
			// The dimension read here is kept if reading cpb_stroke_width throws, so a bad value
			// falls back to the default instead of failing inflation.
			float strokeWidth = res.getDimension(R.dimen.dp_3);
			try {
				strokeWidth = a.getDimension(styleable.CircularProgressBar_cpb_stroke_width, res.getDimension(R.dimen.dp_3));
			} catch (Exception e) {
				e.printStackTrace();
			}
			float sweepSpeed = a.getFloat(styleable.CircularProgressBar_cpb_sweep_speed, 1);
			float rotationSpeed = a.getFloat(styleable.CircularProgressBar_cpb_rotation_speed, 1);
			int colorsId = a.getResourceId(styleable.CircularProgressBar_cpb_colors, 0);
			int minSweepAngle = a.getInteger(styleable.CircularProgressBar_cpb_min_sweep_angle, 30);
			int maxSweepAngle = a.getInteger(styleable.CircularProgressBar_cpb_max_sweep_angle, 360);

			a.recycle();

			int[] colors = null;
			// A zero resource id means cpb_colors was not set, which leaves colors null so that
			// the single cpb_color is used below.
			if (colorsId != 0) {
				colors = res.getIntArray(colorsId);
			}

			CircularProgressDrawable.Builder builder = new CircularProgressDrawable.Builder(context, false);

			// Zero or negative speeds throw here; both speeds later divide the animation
			// durations, so they must stay above zero.
			if (sweepSpeed <= 0) {
				throw new IllegalArgumentException("Speed must be >= 0");
			}
			builder.sweepSpeed = sweepSpeed;
			if (rotationSpeed <= 0) {
				throw new IllegalArgumentException("Speed must be >= 0");
			}
			builder.rotationSpeed = rotationSpeed;
			if (strokeWidth < 0) {
				throw new IllegalArgumentException(String.format("%s %f must be positive", "StrokeWidth",
						Float.valueOf(strokeWidth)));
			}
			builder.strokeWidth = strokeWidth;
			ViewUtils.checkAngle(minSweepAngle);
			builder.minSweepAngle = minSweepAngle;
			ViewUtils.checkAngle(maxSweepAngle);
			builder.maxSweepAngle = maxSweepAngle;

			// A non-empty cpb_colors array replaces cpb_color; otherwise the ring uses cpb_color
			// alone, so the drawable always receives at least one color.
			if (colors != null && colors.length > 0) {
				if (colors.length == 0) {
					throw new IllegalArgumentException("You must provide at least 1 color");
				}
				builder.colors = colors;
			} else {
				builder.colors = new int[]{color};
			}

			setIndeterminateDrawable(builder.build());
		}
	}
}
