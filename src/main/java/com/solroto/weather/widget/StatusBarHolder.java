/*
 * A blank view whose height is always the status bar height from StatusBarUtils, whatever the
 * height spec says. Its width follows the parent's spec through getDefaultSize, so it takes up
 * exactly the status bar's vertical space.
 */
package com.solroto.weather.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import statusbar.StatusBarUtils;

public final class StatusBarHolder extends View {

    public StatusBarHolder(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int statusBarHeight = StatusBarUtils.getStatusBarHeight(this.getContext());
        int measuredWidth = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        this.setMeasuredDimension(measuredWidth, statusBarHeight);
    }
}
