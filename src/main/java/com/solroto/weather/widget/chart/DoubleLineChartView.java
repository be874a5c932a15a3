/*
 * Draws a day and a night temperature curve across a row of equal-width columns, with one dot per
 * column and dashed Bézier segments between neighbouring dots. setTempDay sets pointCount and
 * allocates the coordinate arrays, so the night array needs at least as many entries as the day
 * array. Every onDraw recomputes the x positions from the view width and maps both series onto one
 * shared temperature scale in updateCoordinates. It then draws each series with drawCurve. The
 * value -1000 marks a missing reading, and such points get no dot and no segment.
 */
package com.solroto.weather.widget.chart;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.View;

import com.dang.land.R;

/**
 * 15日天气折线图，分别绘制日间、夜间气温变化曲线
 */
public class DoubleLineChartView extends View {

    public float density; // dp密度
    public float textSize;// 文字大小
    public float offset;// 偏移量
    public int height;// 控件高度
    /**
     * This default of 16 is replaced by the length of the day array in setTempDay.
     */
    public int pointCount = 16;// 点的个数
    public float[] xPositions = new float[pointCount];// x坐标数组
    public float[] dayYPositions = new float[pointCount];// 白天天气即日间气温y坐标数组
    public float[] nightYPositions = new float[pointCount];// 夜间气温y坐标数组
    public int[] tempDay = new int[pointCount];// 日间温度数组
    public int[] tempNight = new int[pointCount];// 夜间温度数组
    public float padding;// 内边距
    public int dayLineColor; // 白天天气曲线颜色
    public int nightLineColor; // 夜间天气曲线颜色
    public int dayPointColor;// 白天天气曲线圆点颜色
    public int nightPointColor;// 夜间天气曲线圆点颜色
    public Paint dayLinePaint, dayPointPaint, textPaint, dashPaint;// 曲线画笔 圆点画笔 文字画笔 虚线画笔
    public boolean notDouble; // 是否不绘制夜间曲线
    /**
     * This is the index of today's column. Segments starting before it are drawn faded.
     */
    public int today;/*当天日期位置*/;

    public DoubleLineChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        textSize = getResources().getDisplayMetrics().scaledDensity * 13;
        // offset and padding are each 3 dp, so the curves keep a 6 dp margin at the top and
        // bottom. That margin is wider than the 4 dp dot radius.
        offset = padding = 3 * density;
        Resources resources = getResources();
        dayLineColor = resources.getColor(R.color.home_15day_day_line_color);
        nightLineColor = resources.getColor(R.color.home_15day_night_line_color);
        dayPointColor = resources.getColor(R.color.home_15day_day_point_color);
        nightPointColor = resources.getColor(R.color.home_15day_night_point_color);
        int whiteColor = resources.getColor(R.color.white);
        // 曲线画笔
        dayLinePaint = new Paint();
        dayLinePaint.setAntiAlias(true);
        dayLinePaint.setStrokeWidth(density);
        dayLinePaint.setStyle(Paint.Style.STROKE);
        // 曲线顶点画笔
        dayPointPaint = new Paint();
        dayPointPaint.setAntiAlias(true);
        // 文字画笔
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(whiteColor);
        textPaint.setTextSize(textSize);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // 虚线画笔
        dashPaint = new Paint();
        dashPaint.setAntiAlias(true);// 抗锯齿
        dashPaint.setColor(Color.parseColor("#E0E0E0"));// 虚线颜色
        dashPaint.setStyle(Paint.Style.STROKE);// 设置样式
        dashPaint.setStrokeWidth((0.5f + density * 1));
        dashPaint.setPathEffect(new DashPathEffect(new float[] { 4, 4 }, 0));
    }

    /*
     * 更新点坐标
     */
    public final void updateCoordinates() {
        // Arrays shorter than 2 are left untouched and the old y positions stay.
        if (tempDay == null || tempDay.length < 2 || tempNight == null || tempNight.length < 2) {
            return;
        }
        // Readings equal to -1000 are left out of both the minimum and the maximum.
        int maxDay = Integer.MIN_VALUE;// 最高温
        int minDay = Integer.MAX_VALUE;// 最低温
        for (int i : tempDay) {
            if (i != -1000) {
                if (i < minDay) {
                    minDay = i;
                }
                if (i > maxDay) {
                    maxDay = i;
                }
            }
        }

        int min = Integer.MAX_VALUE;// 最低温
        int max = Integer.MIN_VALUE;// 最高温
        for (int i : tempNight) {
            if (i != -1000) {
                if (i < min) {
                    min = i;
                }
                if (i > max) {
                    max = i;
                }
            }
        }

        // Merging the two ranges makes minDay the overall lowest and max the overall highest
        // reading, so both curves share one vertical scale and stay comparable.
        if (min < minDay) {
            minDay = min;
        }
        if (maxDay > max) {
            max = maxDay;
        }

        float temp = (float) (max - minDay);
        float contentHeight = height - 2 * (offset + padding);
        // When every present reading is the same, there is no range to scale, so all dots go to
        // the vertical middle.
        if (temp == 0) {
            for (int i = 0; i < tempDay.length; i++) {
                // 如果没有数据的情况下，将Y坐标设置为 -1000;
                if (tempDay[i] == -1000 || tempNight[i] == -1000) {
                    // A column that lacks either its day or its night reading is dropped from both
                    // curves.
                    dayYPositions[i] = -1000;
                    nightYPositions[i] = -1000;
                } else {
                    // With height 200 and density 2, the margin is 12 and contentHeight is 176, so
                    // y = 88 + 12 = 100, which is the middle of the view.
                    dayYPositions[i] = contentHeight / 2 + (offset + padding);
                    nightYPositions[i] = dayYPositions[i];
                }
            }
        } else {
            float kHeight = contentHeight / ((float) temp);
            for (int i = 0; i < tempDay.length; i++) {
                // 如果没有数据的情况下，将Y坐标设置为 -1000;
                if (tempDay[i] == -1000 || tempNight[i] == -1000) {
                    dayYPositions[i] = -1000;
                    nightYPositions[i] = -1000;
                } else {
                    // With height 200, density 2, min 10 and max 30, kHeight is 176 / 20 = 8.8. A
                    // reading of 30 maps to 200 - 176 - 12 = 12 and a reading of 10 maps to 188,
                    // so warmer readings sit higher on screen.
                    dayYPositions[i] = height - (tempDay[i] - minDay) * kHeight - (offset + padding);
                    nightYPositions[i] = height - (tempNight[i] - minDay) * kHeight - (offset + padding);
                }
            }
        }
    }

    /*
     * 绘制曲线及圆点
     */
    public final void drawCurve(Canvas canvas, int shadowColorRes, int lineColor, int pointColor, int[] temp, float[] yPositions) {
        // drawCurve serves both series. It recolours the shared line and dot paints, then walks
        // each present point. It draws a segment to the next point when that point is also
        // present, then draws the point's dot.
        dayLinePaint.setColor(lineColor);
        dayPointPaint.setColor(pointColor);
        // The shadow uses a 4 px blur and is shifted 4 px downward, with its colour taken from the
        // given resource.
        dayLinePaint.setShadowLayer(4, 0, 4, getContext().getResources().getColor(shadowColorRes));
        Point point1;
        Point point2;
        Point point3 = new Point();
        Point point4 = new Point();
        for (int i = 0; i < temp.length; i++) {
            if (yPositions[i] != -1000) {/* 没有数据的点不绘制*/
                // The first check keeps yPositions[i + 1] within bounds at the last point. The
                // second leaves a gap wherever a neighbour is missing.
                if (i < pointCount - 1 && yPositions[i + 1] != -1000) {/*最后一个点之后及没有数据的点不再连线*/
                    // 计算贝塞尔曲线的控制点
                    point1 = new Point();
                    point1.y = (int) yPositions[i];
                    point1.x = (int) xPositions[i];
                    point2 = new Point();
                    point2.y = (int) yPositions[i + 1];
                    point2.x = (int) xPositions[i + 1];
                    // Both control points sit at the horizontal midpoint, each at the height of
                    // its nearer end, so the segment leaves and arrives level. For example,
                    // (0,100) to (60,40) uses the controls (30,100) and (30,40).
                    point3.y = point1.y;
                    point3.x = (point1.x + point2.x) / 2;
                    point4.y = point2.y;
                    point4.x = point3.x;
                    Path path = new Path();// 画线
                    path.moveTo(point1.x, point1.y);
                    path.cubicTo(point3.x, point3.y, point4.x, point4.y, point2.x, point2.y);
                    if (i < today) {/*过去的日期降低透明度*/
                        // An alpha of 102 out of 255 is 40% opacity. Segment i starts in column i,
                        // so every segment leaving a past day is faded.
                        dayLinePaint.setAlpha(102);
                    } else {
                        dayLinePaint.setAlpha(255);
                    }
                    // 对虚线进行设置
                    dayLinePaint.setPathEffect(new DashPathEffect(new float[] { 2 * density, 2 * density }, 0));// 实线与空白长度均为2dp
                    canvas.drawPath(path, dayLinePaint);
                }
                /*画圆*/
                dayPointPaint.setColor(pointColor);
                // setColor also sets alpha from the colour, and this line forces the dot back to
                // full opacity.
                dayPointPaint.setAlpha(255);
                // The 4 dp dot in the point colour, overlaid with a 2 dp white dot, forms a ring.
                canvas.drawCircle(xPositions[i], yPositions[i], 4 * density, dayPointPaint);
                dayPointPaint.setColor(Color.WHITE);
                canvas.drawCircle(xPositions[i], yPositions[i], 2 * density, dayPointPaint);
            }
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Any exception is printed and ends drawing for this frame, leaving whatever was already
        // drawn.
        try {
            // height must be stored before updateCoordinates, because that method reads the field.
            height = getHeight();
            // Width 1080 with 16 points gives 1080 / 32 = 33.75, so points sit at the item centres
            // 33.75, 101.25, 168.75 and so on.
            float halfItemWidth = (getWidth() / (xPositions.length * 2f));
            for (int i = 0; i < pointCount; i++) {
                xPositions[i] = (i * 2 + 1) * halfItemWidth;
            }
            updateCoordinates();
            // 绘制白天气温曲线部分
            drawCurve(canvas, R.color.home_15day_day_shadow_color, dayLineColor, dayPointColor, tempDay, dayYPositions);
            // 绘制夜间气温曲线部分
            if (!notDouble) {
                // The night curve is drawn after the day curve, so it lies on top where the two
                // cross.
                drawCurve(canvas, R.color.home_15day_day_night_shadow_color, nightLineColor, nightPointColor, tempNight, nightYPositions);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*
     * tempDay  日间温度数组
     * */
    public void setTempDay(int[] tempDay) {
        // This replaces pointCount and allocates fresh coordinate arrays of the new length, which
        // drops the earlier positions.
        this.tempDay = tempDay;
        pointCount = tempDay.length;
        xPositions = new float[pointCount];
        dayYPositions = new float[pointCount];
        nightYPositions = new float[pointCount];
    }

    /*
     * tempNight  夜间温度数组
     * */
    public void setTempNight(int[] tempNight) {
        // This does not resize anything. Drawing indexes the night array up to the day array's
        // length.
        this.tempNight = tempNight;
    }

    /*
     * 当天所在位置
     */
    public void setToday(int today) {
        this.today = today;
    }

    public void setNotDouble(boolean notDouble) {
        // When true, only the day curve is drawn, but night readings still widen the shared scale
        // in updateCoordinates.
        this.notDouble = notDouble;
    }
}
