/*
 * Draws one temperature curve across equal-width columns. Each pair of present neighbours is
 * joined by a Bézier segment whose colour shades from the first point's colour to the second's,
 * and a dot is drawn at each point. setTempDay sets the readings and allocates the coordinate
 * arrays. setmPointColorDay gives one colour resource id per point, and setToday marks today's
 * column. Every onDraw recomputes x and y from the current size, with -1000 marking a missing
 * reading.
 */
package com.solroto.weather.widget.chart;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.dang.land.R;

/**
 * 单曲线折线图，可以定义每个点的颜色，相邻点之间绘制渐变曲线。
 */
public class SingleLineChartView extends View {

    public Paint linePaint;   // 曲线画笔
    public int height;// 控件高度
    public int pointCount = 16;    // 点的个数
    public float[] xPositions = new float[pointCount];  // x坐标数组
    public float[] yPositions = new float[pointCount];  // y坐标数组
    public int[] temps = new int[pointCount];// 温度数据
    public Paint circlePaint;// 画笔
    public float density; // dp密度
    public float offset;// 偏移量
    /**
     * offset and radius are each 3 dp, giving a 6 dp margin at the top and bottom so the 3 dp dots
     * stay inside the view.
     */
    public float radius;// 圆的半径
    public int today;/*当天日期位置*/;
    /**
     * These hold colour resource ids, one per point. A value of 0 or less means no colour was
     * given.
     */
    public int[] pointColorsDay = new int[pointCount];

    public SingleLineChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        float textSize = getResources().getDisplayMetrics().scaledDensity;
        offset = radius = 3 * density;
        Resources resources = getResources();
        int whiteColor = resources.getColor(R.color.white);
        // 曲线画笔
        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setDither(true);
        linePaint.setStrokeWidth(density);// 画笔宽度
        linePaint.setStyle(Paint.Style.STROKE);// 设置空心
        // 圆画笔
        circlePaint = new Paint();
        circlePaint.setAntiAlias(true);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 计算每个点的x坐标
        height = getHeight();
        // The width is split into pointCount columns, and each point sits at its column's centre.
        float halfItemWidth = (getWidth() / (xPositions.length * 2f));
        for (int i = 0; i < pointCount; i++) {
            xPositions[i] = (i * 2 + 1) * halfItemWidth;
        }
        // 获取最大最小值
        int maxTemp = Integer.MIN_VALUE;
        int minTemp = Integer.MAX_VALUE;
        for (int temp : temps) {
            // Readings equal to -1000 are left out of the range.
            if (temp != -1000) {
                if (temp < minTemp) {
                    minTemp = temp;
                }
                if (temp > maxTemp) {
                    maxTemp = temp;
                }
            }
        }

        float distance = (float) (maxTemp - minTemp);
        // With height 150 and density 2, the margin is 12 and the usable height is 150 - 24 = 126.
        float contentHeight = height - 2 * (offset + radius);/*有效高度*/

        if (distance == 0) {/*最高温与最低温相同*/
            for (int i = 0; i < temps.length; i++) {
                // 如果没有数据的情况下，将Y坐标设置为 -1000;
                if (temps[i] == -1000) {
                    yPositions[i] = -1000;
                } else {
                    // Continuing the example, y = 63 + 12 = 75, which is half the view height.
                    yPositions[i] = contentHeight / 2 + (offset + radius);   /*温度一致时点的位置在中间*/
                }
            }
        } else {
            float kHeight = contentHeight / ((float) distance);   /*y坐标比例值*/
            for (int i = 0; i < temps.length; i++) {
                // 如果没有数据的情况下，将Y坐标设置为 -1000;
                if (temps[i] == -1000) {
                    yPositions[i] = -1000;
                } else {
                    // With min 5 and max 26, kHeight is 126 / 21 = 6. A reading of 26 maps to 150
                    // - 126 - 12 = 12 and a reading of 5 maps to 138.
                    yPositions[i] = height - (temps[i] - minTemp) * kHeight - (offset + radius);   /*坐标为高度-（当前温度-最低温度）*比例值*/
                }
            }
        }

        // 绘制曲线
        int startXp;
        int endXp;
        Point point1;
        Point point2;
        Point point3 = new Point();
        Point point4 = new Point();
        // 水平方向的渐变
        for (int j = 0; j < pointColorsDay.length - 1; j++) {
            // The number of segments follows the colour array, not the readings. An exception
            // raised by one segment is printed, and only that segment is skipped.
            try {
                if (yPositions[j] == -1000 || yPositions[j + 1] == -1000) {/*没有数据的点不连线*/
                    continue;
                }
                startXp = (int) xPositions[j];
                endXp = (int) xPositions[j + 1];
                point1 = new Point();
                point1.y = (int) yPositions[j];
                point1.x = startXp;
                point2 = new Point();
                point2.y = (int) yPositions[j + 1];
                point2.x = endXp;
                // Both control points share the midpoint x, so each segment leaves and arrives
                // level, just like the dashed curves in the double chart.
                point3.y = point1.y;
                point3.x = (startXp + endXp) / 2;
                point4.y = point2.y;
                point4.x = (startXp + endXp) / 2;
                Path path = new Path();
                path.moveTo(point1.x, point1.y);
                path.cubicTo(point3.x, point3.y, point4.x, point4.y, point2.x, point2.y);
                int startColor = pointColorsDay[j];
                // A value of 0 or less means no color was given and falls back to a default color;
                // otherwise it is a color resource id.
                if(startColor <= 0){
                    // A missing start colour falls back to the day point colour, while a missing
                    // end colour below falls back to the night point colour.
                    startColor = getResources().getColor(R.color.home_15day_day_point_color);
                } else {
                    startColor = getResources().getColor(startColor);
                }
                int endColor = pointColorsDay[j + 1];
                if(endColor <= 0){
                    endColor = getResources().getColor(R.color.home_15day_night_point_color);
                } else {
                    endColor = getResources().getColor(endColor);
                }
                if (j < today) {/*过去的日期降低透明度*/
                    // Segment j starts in column j, so segments leaving past days are drawn at 40%
                    // opacity.
                    linePaint.setAlpha(102);
                } else {
                    linePaint.setAlpha(255);
                }

                // A bad color resource id throws NotFoundException above and skips only that segment.
                LinearGradient shader = new LinearGradient(point1.x, point1.y, point2.x, point2.y, startColor, endColor, Shader.TileMode.CLAMP);
                linePaint.setShader(shader);
                canvas.drawPath(path, linePaint);
            } catch (Resources.NotFoundException notFoundException) {
                notFoundException.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // An empty colour array leaves the view without dots.
        if (pointColorsDay.length == 0) {
            return;
        }
        // 绘制曲线点
        try {
            for (int i = 0; i < pointColorsDay.length; i++) {
                // A point without a colour is painted with the transparent colour resource.
                int pointColor = pointColorsDay[i] <= 0 ? R.color.transparent : pointColorsDay[i];
                // Today and later points are drawn fully opaque and earlier points at 40%. A
                // missing reading's dot is placed at y = -1000, above the visible area.
                if (i == today) {
                    circlePaint.setColor(getContext().getResources().getColor(pointColor));
                    circlePaint.setAlpha(255);
                    canvas.drawCircle(xPositions[i], yPositions[i], radius, circlePaint);
                } else if (i < today) {
                    // setColor resets alpha, so the alpha for past points is set after it.
                    circlePaint.setColor(getContext().getResources().getColor(pointColor));
                    circlePaint.setAlpha(102);
                    canvas.drawCircle(xPositions[i], yPositions[i], radius, circlePaint);
                } else {
                    circlePaint.setColor(getContext().getResources().getColor(pointColor));
                    circlePaint.setAlpha(255);
                    canvas.drawCircle(xPositions[i], yPositions[i], radius, circlePaint);
                }
            }
        } catch (Exception e) {
            // A failed colour lookup here stops drawing all remaining dots.
            e.printStackTrace();
        }
    }

    /*
     * temps  温度数据
     * */
    public void setTempDay(int[] temps) {
        this.temps = temps;
        // This replaces pointCount and allocates fresh coordinate arrays. The colour array is not
        // resized to match.
        pointCount = temps.length;
        xPositions = new float[pointCount];
        yPositions = new float[pointCount];
    }

    /*
     * 当天所在位置
     */
    public void setToday(int today) {
        this.today = today;
    }

    /*
     * 每个点的颜色资源
     */
    public void setmPointColorDay(int[] pointColorsDay) {
        this.pointColorsDay = pointColorsDay;
    }
}
