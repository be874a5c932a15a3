/*
 * Draws a rainfall chart: six clock labels along the bottom, four horizontal grid lines and a
 * smoothed blue curve with a gradient fill under it, built from the int array given to setWaters.
 * onSizeChanged turns the view height, minus the label text height and bottom padding, into
 * unitHeight and bottomY. onDraw uses those values to map each value to a y coordinate and each
 * index to an x coordinate. If onDraw runs before any size change, unitHeight is still zero and
 * everything is drawn at the top edge. setWaters refreshes the labels, stores the data and
 * requests a redraw.
 */
package com.solroto.weather.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ScreenUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 降雨量曲线图
 */
public class RainFallView extends View {
    public int mWidth;
    public int mHeight;
    /**
     * Top of the value scale: a value v maps to y = (maxValue - v) * unitHeight, so 0 lands on
     * bottomY and 72 on the top edge.
     */
    public int maxValue = 72;
    /**
     * The x step is mWidth / 120, so an array longer than 120 runs past the right edge and a
     * shorter one stops before it.
     */
    public int totalPoints = 5 * 24;
    public Paint linePaint;
    public Paint textPaint;
    public Paint timePaint;
    public Paint curvePaint;
    /**
     * Measured once, in the constructor, from the bounds of the "现在" string, and subtracted from
     * the height in onSizeChanged to leave room for the labels.
     */
    public float timeTextHeight;
    public float bottomPadding;
    public String[] timeLabels;
    public float unitHeight;
    public Point points[];
    public int waters[] = null;
    public Paint fillPaint;
    public Context context;
    /**
     * Equals maxValue * unitHeight, the y of value 0; fill areas close down to it and the gradient
     * ends there.
     */
    public float bottomY;
    /**
     * Set in onDraw to the grid line for value 36, where the fill gradient is fully opaque.
     */
    public float gradientTopY;

    public RainFallView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initTimeLabels();
        linePaint = new Paint();
        linePaint.setStrokeWidth(dpToPx(this.context, 0.5f));
        linePaint.setColor(Color.parseColor("#F2F2F5"));
        //设置抗锯齿
        linePaint.setAntiAlias(true);

        textPaint = new Paint();

        textPaint.setColor(Color.parseColor("#666666"));
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(dpToPx(this.context, 11f));

        timePaint = new Paint();
        timePaint.setColor(Color.parseColor("#ABAEB3"));
        timePaint.setAntiAlias(true);
        timePaint.setTextSize(dpToPx(this.context, 12));

        curvePaint = new Paint();
        curvePaint.setColor(Color.parseColor("#3389FF"));
        curvePaint.setAntiAlias(true);
        curvePaint.setStyle(Paint.Style.STROKE);
        curvePaint.setStrokeWidth(dpToPx(this.context, 1));

        Rect rect = new Rect();
        String showString = "现在";
        timePaint.getTextBounds(showString, 0, showString.length(), rect);
        timeTextHeight = rect.height();
        bottomPadding = dpToPx(this.context, 9);
    }

    /**
     * The cast truncates toward zero; at a density of 2.75, for example, 9 dp gives 24.75, stored
     * as 24.
     */
    public int dpToPx(Context context, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /**
     * 获取每个时间间隔时间显示
     */
    public final void initTimeLabels() {

        long currentTimeMillis = System.currentTimeMillis();

        timeLabels = new String[6];

        for (int i = 0; i < timeLabels.length; i++) {
            // Label i is i * 20 minutes after now, giving now, +20, and so on up to +100 minutes.
            // The int product peaks at 6,000,000, so it fits.
            Date date = new Date(currentTimeMillis + 1000 * 60 * 20 * i);
            SimpleDateFormat fm = new SimpleDateFormat("HH:mm");
            String curTime = fm.format(date);
            timeLabels[i] = curTime;

        }
    }


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //绘制底部（时间）
        if (timeLabels != null) {
            for (int i = 0; i < timeLabels.length; i++) {
                Rect rect = new Rect();
                float startX = 0;
                timePaint.getTextBounds(timeLabels[i], 0, timeLabels[i].length(), rect);
                int width = rect.width();
                int textH = rect.height();
                if (i == 0) {

                    canvas.drawText(timeLabels[i], startX, mHeight - textH / 2f, timePaint);
                } else {
                    // Label i starts at i/6 of the width; for example, at a width of 960 label 3
                    // starts at x 480. The baseline sits half a text height above the bottom edge.
                    startX = i * 1f * mWidth / timeLabels.length;
                    //时间在底部

                    canvas.drawText(timeLabels[i], startX, mHeight - textH / 2f, timePaint);

                }
            }
        }
        //绘制背景格子
        //四根横线
        float maxY = this.maxValue * unitHeight;
        // The lines sit at values 0, 18, 36 and 54; this first one, at maxValue * unitHeight, is
        // the zero baseline, and the top value 72 gets no line.
        canvas.drawLine(0, maxY, mWidth, maxY, linePaint);
        float maxY1 = (this.maxValue - 18) * unitHeight;
        canvas.drawLine(0, maxY1, mWidth, maxY1, linePaint);
        gradientTopY = (this.maxValue - 36) * unitHeight;
        float maxY3 = (this.maxValue - 36) * unitHeight;
        canvas.drawLine(0, maxY3, mWidth, maxY3, linePaint);
        float maxY2 = (this.maxValue - 54) * unitHeight;
        canvas.drawLine(0, maxY2, mWidth, maxY2, linePaint);
        //绘制数据
        if (waters != null) {
            // Points are rebuilt on every draw from the current waters and unitHeight, so a size
            // change takes effect on the next draw.
            points = new Point[waters.length];
            for (int i = 0; i < waters.length; i++) {
                int tmp = waters[i];
                if (tmp > maxValue) {
                    tmp = maxValue;
                }
                // Only the upper bound is clamped. For example, with unitHeight 2, a value of 30
                // gives y = (72 - 30) * 2 = 84.
                int startY = (int) ((maxValue - tmp) * unitHeight);
                // The cast applies before the integer division. For example, with i = 60 and
                // mWidth = 960, 57600 / 120 gives x = 480.
                int startX = (int) (i * 1f * mWidth) / totalPoints;
                points[i] = new Point(startX, startY);
            }
        } else {
            points = null;
        }
        if (points != null && points.length != 0) {
            //设置渐变
            fillPaint = new Paint();
            fillPaint.setAntiAlias(true);
            // 填充风格
            fillPaint.setStyle(Paint.Style.FILL);
            // Opaque blue at gradientTopY fades to transparent at bottomY; CLAMP keeps the opaque
            // colour for any fill above gradientTopY.
            Shader mShader = new LinearGradient(0, gradientTopY, 0, bottomY,
                    new int[]{Color.parseColor("#FF076EFA"), Color.parseColor("#0050A7FF")}, null,
                    Shader.TileMode.CLAMP);

            fillPaint.setShader(mShader);
            //每隔5个点连一段贝塞尔曲线，最后一段连到最后一个点
            for (int i = 0; i < points.length - 1; i += 5) {
                Point point = points[i];
                Point next;
                if (i + 5 >= points.length) {
                    next = points[points.length - 1];
                } else {
                    next = points[i + 5];
                }
                // Both control points sit at the middle x, at the start and end heights, so each
                // segment leaves and arrives horizontally and neighbouring segments join without a
                // kink.
                int controlX = (point.x + next.x) / 2;
                Point control1 = new Point();
                Point control2 = new Point();
                control1.y = point.y;
                control1.x = controlX;
                control2.y = next.y;
                control2.x = controlX;
                Path path = new Path();
                path.moveTo(point.x, point.y);
                path.cubicTo(control1.x, control1.y, control2.x, control2.y, next.x, next.y);
                //曲线下方的填充区域
                Path path2 = new Path(path);
                path2.lineTo(next.x, next.y);
                path2.lineTo(next.x, bottomY);
                path2.lineTo(point.x, bottomY);
                path2.close();
                canvas.drawPath(path2, fillPaint);
                canvas.drawPath(path, curvePaint);
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width comes from the screen width minus 65 dp, not from widthMeasureSpec.
        mWidth = ScreenUtils.getScreenWidth() - dpToPx(context, 65);
        setMeasuredDimension(mWidth, heightMeasureSpec);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mWidth = ScreenUtils.getScreenWidth() - dpToPx(context, 65);
        mHeight = h;

        // For example, h = 300, timeTextHeight = 30 and bottomPadding = 24 leave 246 px for the
        // chart, so unitHeight is 246 / 72, about 3.42.
        float h2 = h - timeTextHeight - bottomPadding;
        unitHeight = h2 / maxValue;
        bottomY = maxValue * unitHeight;
        Log.d("RainFallView", "onSizeChanged()->mWidth:" + mWidth + ",mHeight:" + mHeight);
    }

    /**
     * The array is stored as given and read again on every draw. The labels restart from the
     * current time.
     */
    public void setWaters(int[] waters) {
        initTimeLabels();
        this.waters = waters;
        invalidate();
    }
}
