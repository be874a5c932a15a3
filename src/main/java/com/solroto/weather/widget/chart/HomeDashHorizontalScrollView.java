/*
 * A horizontal scroll view that turns each scroll change into a progress fraction between 0 and 1
 * and hands it to every registered listener in registration order. Progress is the current scroll
 * offset divided by the scrollable range, which is the first child's width plus the horizontal
 * padding minus the view's width. onMeasure requires three nested ViewGroups as first children.
 */
package com.solroto.weather.widget.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * 水平方向的自定义ScrollView
 */
public class HomeDashHorizontalScrollView extends HorizontalScrollView {

    public float density;// 屏幕的像素密度
    /**
     * Listeners are called in the order they were added. The same listener added twice is called
     * twice.
     */
    public List<ScrollListener> listeners = new ArrayList<>();

    public HomeDashHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        final Paint paint = new Paint();
        paint.reset();
        paint.setAntiAlias(true);// 抗锯齿
        paint.setStyle(Paint.Style.STROKE);// 设置样式
        paint.setStrokeWidth((0.5f + density * 1));
        paint.setColor(Color.parseColor("#E0E0E0"));// 虚线颜色
        paint.setPathEffect(new DashPathEffect(new float[] { 4, 4 }, 0));// 实线长度4像素，空白长度4像素

    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The first child, its first child and that child's first child must all be ViewGroups, or
        // measuring fails.
        ViewGroup contentLayout = (ViewGroup) getChildAt(0);
        ViewGroup contentLl = (ViewGroup) contentLayout.getChildAt(0);
        ViewGroup mainLl = (ViewGroup) contentLl.getChildAt(0);
        int itemCount = mainLl.getChildCount();
        int contentWidth = mainLl.getMeasuredWidth();
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);

        // With a child width of 2000, no padding and a view width of 1080, the range is 920. A
        // scrollX of 460 then gives a progress of 0.5.
        int measuredWidth = getChildAt(0).getWidth() + getPaddingLeft();
        int width = measuredWidth + getPaddingRight() - getWidth();
        float progress = (getScrollX() * 1F) / width;
        // When the content fits in the view, the range is 0. Then 0 / 0 gives NaN, clamped to 0,
        // and a positive scroll gives Infinity, clamped to 1.
        if (progress < 0 || Float.isNaN(progress)) {// left
            progress = 0;
        } else if (progress > 1) {// right
            progress = 1;
        }

        if (listeners != null) {
            for (ScrollListener scrollListener : listeners) {
                // Null entries in the list are skipped rather than called.
                if (null != scrollListener) {
                    scrollListener.onProgress(progress);
                }
            }
        }
    }

    public void addScrollListener(ScrollListener listener) {
        listeners.add(listener);
    }

    public interface ScrollListener {

        /**
         * This receives the clamped fraction, where 0 is the left end and 1 is the right end.
         */
        void onProgress(float progress);
    }
}
