/*
 * Draws a page indicator of inactive dots with the current page shown as a wider rounded bar. It
 * has no side padding and no minimum width, so the view is exactly as wide as its content.
 * calculateContentWidth feeds both onMeasure and calculateDotX. onDraw paints all dots first and
 * then the bar. The bar's color is the only mutable state: setSelected switches it between white
 * and dark and requests a redraw.
 */
package com.solroto.weather.widget.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.blankj.utilcode.util.SizeUtils;
import com.youth.banner.indicator.BaseIndicator;

/**
 * 圆点指示器，当前位置画成较宽的圆角条，选中状态下切换当前位置的颜色
 */
public final class HomeBannerIndicator4 extends BaseIndicator {
    public final int inactiveColor = 0xFFB6BCBF;
    /**
     * Not final: setSelected rewrites it, and onDraw reads it when painting the bar.
     */
    public int activeColor = 0xFFFFFFFF;

    public final int height = SizeUtils.dp2px(8);
    public final int gap = SizeUtils.dp2px(3);
    public final int radius = SizeUtils.dp2px(2);

    public final int backgroundRadius = SizeUtils.dp2px(4);
    public final RectF backgroundRect = new RectF();

    public final int activeRadius = SizeUtils.dp2px(2);
    public final int activeWidth = SizeUtils.dp2px(11);
    public final int activeHeight = SizeUtils.dp2px(4);
    public final RectF activeRect = new RectF();

    public HomeBannerIndicator4(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    public final int calculateContentWidth() {
        int indicatorSize = config.getIndicatorSize();
        if (indicatorSize == 0) {
            return 0;
        }

        // Row width is one bar plus one 7 dp step for each other page: 3 pages give 11 + 2 × 7 =
        // 25 dp, and 0 pages give 0.
        int base = this.activeWidth;
        indicatorSize = indicatorSize - 1;
        return base + (this.radius * 2 + this.gap) * indicatorSize;
    }

    /**
     * 计算指点的X位置
     *
     * @param index         点的位置
     * @param activeIndex   激活点的位置
     * @param isActivePoint 是否激活点
     */
    public final float calculateDotX(int index, int activeIndex, boolean isActivePoint) {
        int paddingLeft = 0;
        int contentWidth = calculateContentWidth();
        if (contentWidth < 0) {
            paddingLeft += ((0 - contentWidth) / 2);
        }
        float dotX;
        // With no padding, positions start at the left edge. For active index 1, index 0 sits at
        // 2, the bar is centered at 7 + activeWidth / 2, and index 2 sits at 11 + 3 + 2 + 7 = 23,
        // in dp terms.
        if (index < activeIndex) {
            dotX = paddingLeft + this.radius + index * (this.gap + this.radius * 2);
        } else if (index == activeIndex) {
            if (isActivePoint) {
                dotX = paddingLeft + this.activeWidth / 2 + index * (this.gap + this.radius * 2);
            } else {
                dotX = paddingLeft + this.activeWidth - radius + index * (this.gap + this.radius * 2);
            }
        } else {
            dotX = paddingLeft + this.activeWidth + this.gap + this.radius + (index - 1) * (this.radius * 2 + this.gap);
        }
        return dotX;
    }

    @Override
    public void onDraw(Canvas canvas) {
        int indicatorSize = config.getIndicatorSize();
        if (indicatorSize <= 1) {
            return;
        }

        int selectedIndex = getIndicatorConfig().getCurrentPosition();
        mPaint.setColor(Color.TRANSPARENT);
        canvas.drawRoundRect(backgroundRect, backgroundRadius, backgroundRadius, mPaint);

        mPaint.setColor(inactiveColor);
        // Dots, including the one under the bar, are painted before the bar, which then covers it.
        for (int i = 0; i < indicatorSize; i++) {
            canvas.drawCircle(calculateDotX(i, selectedIndex, false), getHeight() / 2f, radius, mPaint);
        }

        mPaint.setColor(activeColor);
        float dotX = calculateDotX(selectedIndex, selectedIndex, true);
        float dotY = getHeight() / 2f;
        activeRect.left = dotX - activeWidth / 2;
        activeRect.right = activeRect.left + activeWidth;
        activeRect.top = dotY - activeHeight / 2;
        activeRect.bottom = activeRect.top + activeHeight;
        canvas.drawRoundRect(activeRect, activeRadius, activeRadius, mPaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int contentWidth = calculateContentWidth();
        // Width equals the content width and height stays 8 dp, whatever the measure spec.
        setMeasuredDimension(Math.max(0, contentWidth), height);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        // Only right and bottom are set, so the background rect starts at the view's own origin.
        backgroundRect.right = right - left;
        backgroundRect.bottom = bottom - top;
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);

        // Selected shows a dark bar and unselected a white one; invalidate makes the next draw use
        // the new color.
        activeColor = selected ? 0xFF262626 : 0xFFFFFFFF;
        invalidate();
    }
}
