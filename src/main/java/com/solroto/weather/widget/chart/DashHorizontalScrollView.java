/*
 * A horizontal scroll view that draws dashed vertical separator lines at the borders between the
 * items of its content. onMeasure reads the item count and the measured width of the list nested
 * inside the first child, and onDraw places the lines from those two fields. Before the first
 * measure pass contentWidth is 0, so every line lands at x = 0.
 */
package com.solroto.weather.widget.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

/**
 * 水平方向的自定义ScrollView
 */
public class DashHorizontalScrollView extends HorizontalScrollView {

    public float density;// 屏幕的像素密度
    public int itemCount = 15;// item 数量
    public int contentWidth;// 内容列表的测量宽度
    /**
     * One paint is shared by all separator lines and is configured once here.
     */
    public final Paint paint;// 画笔

    public DashHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        paint = new Paint();
        paint.reset();
        paint.setAntiAlias(true);// 抗锯齿
        paint.setStyle(Paint.Style.STROKE);// 设置样式
        // The stroke width scales with density, so at density 3 it is 3.5 px.
        paint.setStrokeWidth((0.5f + density * 1));
        paint.setColor(Color.parseColor("#E0E0E0"));// 虚线颜色
        paint.setPathEffect(new DashPathEffect(new float[] { 4, 4 }, 0));// 实线长度4像素，空白长度4像素

    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Path path = null;
        for (int i = 0; i < itemCount; i++) {
            // Skipping index 0 leaves the left edge without a line, so n items get n - 1
            // separators.
            if (i != 0) {// 第一个没有进行分割
                path = new Path();  // path 一笔一笔的画
                // With contentWidth 1000 and 15 items, 1000 / 30 = 33.33, so line i sits at the item
                // border i * 66.67 px.
                path.moveTo(i * (contentWidth / (itemCount * 2f)) * 2, 0);// 起始点
                path.lineTo(i * (contentWidth / (itemCount * 2f)) * 2, getHeight());// 终点
                canvas.drawPath(path, paint);
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The layout must have a RelativeLayout as its first child, holding a LinearLayout as its
        // own first child. Any other structure fails with a cast or null error during measure.
        RelativeLayout mChildRelativeLayout = (RelativeLayout) getChildAt(0);
        LinearLayout mainList = (LinearLayout) mChildRelativeLayout.getChildAt(0);
        // The separators divide the list's measured width, not the scroll view's width, so they
        // stay aligned with items scrolled out of view.
        itemCount = mainList.getChildCount();
        contentWidth = mainList.getMeasuredWidth();
    }

}
