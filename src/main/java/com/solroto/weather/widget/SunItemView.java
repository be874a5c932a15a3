/*
 * A compound view that inflates R.layout.item_sun into itself and exposes a background image, an
 * icon and two text lines. When created from XML with attributes, it reads the SunItemView
 * styleable set for the images, texts, sizes, colours and medium weight. Without attrs, the
 * layout's own values stay. setTopText and setBottomText replace the texts afterwards.
 */
package com.solroto.weather.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dang.land.R;
import com.solroto.weather.R.styleable;

import display.DisplayMetricsProvider;

public final class SunItemView extends FrameLayout {

    public final View container;

    public final ImageView bgImage;

    public final ImageView icon;

    public final TextView topText;

    public final TextView bottomText;

    public final Typeface mediumTypeface;

    public SunItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With attachToRoot true, inflate returns the root, so container is this FrameLayout and
        // the findViewById calls search the inflated children.
        this.container = LayoutInflater.from(context).inflate(R.layout.item_sun, this, true);
        this.bgImage = this.container.findViewById(R.id.iv_bg);
        this.icon = this.container.findViewById(R.id.iv_icon);
        this.topText = this.container.findViewById(R.id.tv_top);
        this.bottomText = this.container.findViewById(R.id.tv_bottom);
        // Applied in place of a bold style when the Bold attributes are true.
        this.mediumTypeface = Typeface.create("sans-serif-medium", Typeface.NORMAL);
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs,
                    styleable.SunItemView, 0, -1);
            // An unset drawable or string attribute reads as null, which clears whatever the
            // layout file had set.
            this.bgImage.setImageDrawable(typedArray.getDrawable(styleable.SunItemView_sunBg));
            this.icon.setImageDrawable(typedArray.getDrawable(styleable.SunItemView_sunIcon));
            this.topText.setText(typedArray.getString(styleable.SunItemView_sunTopText));
            this.bottomText.setText(typedArray.getString(styleable.SunItemView_sunBottomText));
            double defaultSize = 16;
            // The default is 16sp converted to px and rounded up; at a scaledDensity of 2.75, for
            // example, 44 px.
            this.topText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    typedArray.getDimensionPixelSize(styleable.SunItemView_sunTopTextSize, (int)Math.ceil(DisplayMetricsProvider.getDisplayMetrics().scaledDensity * defaultSize)));
            this.bottomText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    typedArray.getDimensionPixelSize(styleable.SunItemView_sunBottomTextSize, (int)Math.ceil(DisplayMetricsProvider.getDisplayMetrics().scaledDensity * defaultSize)));
            // Both text lines share the same default colour when no colour attribute is given.
            this.topText.setTextColor(typedArray.getColor(styleable.SunItemView_sunTopTextColor, -14145495));
            this.bottomText.setTextColor(typedArray.getColor(styleable.SunItemView_sunBottomTextColor, -14145495));
            if (typedArray.getBoolean(styleable.SunItemView_sunTopTextBold, false)) {
                this.topText.setTypeface(this.mediumTypeface);
            }

            if (typedArray.getBoolean(styleable.SunItemView_sunBottomTextBold, false)) {
                this.bottomText.setTypeface(this.mediumTypeface);
            }

            // Recycled after the last read; reading from the array after this is not allowed.
            typedArray.recycle();
        }

    }

    public final void setTopText(CharSequence text) {
        this.topText.setText(text);
    }

    public final void setBottomText(CharSequence text) {
        this.bottomText.setText(text);
    }
}
