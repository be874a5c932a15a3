package com.solroto.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.View;

import com.blankj.utilcode.util.Utils;
import com.dang.land.R;
import com.solroto.weather.widget.RainFallView;
import com.solroto.weather.widget.chart.DoubleLineChartView;
import com.solroto.weather.widget.chart.SingleLineChartView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The 15-day charts and the rainfall chart, fed with made-up data, draw their curves; the picture
 * is saved to target/weather-charts.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WeatherChartsTest {

    @Test
    public void chartsDrawTheirCurves() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        // The app initialises AndroidUtilCode at start; RainFallView takes the screen width from it.
        Utils.init(context);
        // Built with a null AttributeSet, so every view takes its default attributes.
        DoubleLineChartView doubleChart = new DoubleLineChartView(context, null);
        // Fifteen values on each curve, one per day of the 15-day chart.
        doubleChart.setTempDay(new int[]{24, 26, 29, 31, 30, 27, 25, 22, 23, 26, 28, 30, 32, 31, 29});
        doubleChart.setTempNight(new int[]{15, 16, 18, 20, 19, 17, 14, 12, 13, 15, 17, 19, 21, 20, 18});
        doubleChart.setToday(1);
        SingleLineChartView singleChart = new SingleLineChartView(context, null);
        singleChart.setTempDay(new int[]{20, 23, 27, 25, 21, 18, 22, 26});
        singleChart.setToday(2);
        int day = R.color.home_15day_day_point_color;
        int night = R.color.home_15day_night_point_color;
        // These are colour resource ids, not colour values. The assertions below resolve them with
        // getColor.
        singleChart.setmPointColorDay(new int[]{day, day, night, day, night, day, night, day});
        RainFallView rainFall = new RainFallView(context, null);
        int[] waters = new int[120];
        for (int i = 0; i < waters.length; i++) {
            // A sine wave of 36 ± 30, so the samples run from 6 to 66. Over 120 samples the
            // argument reaches 10 rad, about 1.6 periods.
            waters[i] = (int) (36 + 30 * Math.sin(i / 12.0));
        }
        rainFall.setWaters(waters);

        // The heights add up to 150 + 100 + 120 = 370, the bitmap's height, so each chart gets its
        // own band.
        int width = 320;
        View[] charts = {doubleChart, singleChart, rainFall};
        int[] heights = {150, 100, 120};
        Bitmap bitmap = Bitmap.createBitmap(width, 370, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The rain colour checked below lies 84 + 3 + 136 = 223 from this background, far above
        // countNear's limit of 40.
        canvas.drawColor(Color.parseColor("#FF5B6B82"));
        int top = 0;
        for (int i = 0; i < charts.length; i++) {
            View chart = charts[i];
            chart.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(heights[i], View.MeasureSpec.EXACTLY));
            // Each chart is laid out at the origin; its band offset comes only from the translate.
            chart.layout(0, 0, chart.getMeasuredWidth(), chart.getMeasuredHeight());
            // save/restore undoes the translate, so the next band is placed from the absolute top.
            canvas.save();
            canvas.translate(0, top);
            chart.draw(canvas);
            canvas.restore();
            top += heights[i];
        }
        // The path is relative to the working directory. FileOutputStream throws if the target
        // folder does not exist.
        File out = new File("target/weather-charts.png");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }

        int dayPoint = context.getColor(day);
        int nightPoint = context.getColor(night);
        // Row bands: 0–150 is the double chart, 150–250 the single chart and 250–370 the rainfall
        // chart. The numbers are minimum pixel counts.
        assertTrue("day curve", countNear(bitmap, 0, 150, dayPoint) > 100);
        assertTrue("night curve", countNear(bitmap, 0, 150, nightPoint) > 100);
        assertTrue("single curve", countNear(bitmap, 150, 250, dayPoint) > 50);
        assertTrue("rain curve", countNear(bitmap, 250, 370, Color.parseColor("#FF076EFA")) > 500);
    }

    /**
     * A day without data (-1000) is skipped: no curve runs to or from it and it takes no part in
     * the scale; an unset point colour falls back to the default colour; the rainfall curve reaches
     * the last of 120 samples.
     */
    @Test
    public void chartsSkipMissingDaysAndDrawEverySegment() {
        Application context = RuntimeEnvironment.getApplication();
        Utils.init(context);
        DoubleLineChartView doubleChart = new DoubleLineChartView(context, null);
        doubleChart.setTempDay(new int[]{24, 26, 29, 31, 30, 27, 25, 22});
        // -1000 marks a night without data, at indexes 1 and 7.
        doubleChart.setTempNight(new int[]{15, -1000, 18, 20, 19, 17, 14, -1000});
        List<RectF> doublePaths = drawnPaths(doubleChart, 150);
        // Four segments on each curve: none runs to or from the two days without data.
        assertEquals(8, doublePaths.size());
        for (RectF bounds : doublePaths) {
            assertTrue("double curve inside the view: " + bounds, bounds.top >= 0);
        }
        // The coldest night (14) lies on the bottom line, the warmest day (31) on the top line.
        float inset = 6 * context.getResources().getDisplayMetrics().density;
        // If -1000 took part in the scale, it would be the minimum and 14 would not sit on the
        // bottom line.
        assertEquals(150 - inset, doubleChart.nightYPositions[6], 0.01f);
        assertEquals(inset, doubleChart.dayYPositions[3], 0.01f);

        SingleLineChartView singleChart = new SingleLineChartView(context, null);
        singleChart.setTempDay(new int[]{20, 23, 27, 25, 21, -1000, 22, 26});
        int day = R.color.home_15day_day_point_color;
        int night = R.color.home_15day_night_point_color;
        singleChart.setmPointColorDay(new int[]{day, 0, night, day, night, day, night, day});
        List<RectF> singlePaths = drawnPaths(singleChart, 100);
        // Seven segments less the two that touch the day without data.
        assertEquals(5, singlePaths.size());
        for (RectF bounds : singlePaths) {
            assertTrue("single curve inside the view: " + bounds, bounds.top >= 0);
        }

        RainFallView rainFall = new RainFallView(context, null);
        // Only the horizontal extent of the paths is checked, so the sample values do not matter
        // here.
        rainFall.setWaters(new int[120]);
        float right = 0;
        for (RectF bounds : drawnPaths(rainFall, 120)) {
            right = Math.max(right, bounds.right);
        }
        // points[119] is the last of the 120 samples; the rightmost path edge must reach it.
        assertEquals(rainFall.points[119].x, right, 0.01f);
    }

    /** Lays the chart out 320 wide and height high, draws it and returns the bounds of every path it draws. */
    private static List<RectF> drawnPaths(View chart, int height) {
        chart.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        chart.layout(0, 0, chart.getMeasuredWidth(), chart.getMeasuredHeight());
        List<RectF> paths = new ArrayList<>();
        // This Canvas subclass records the bounds of each path before drawing it. Only drawPath
        // calls are seen; shapes drawn any other way are not counted.
        chart.draw(new Canvas(Bitmap.createBitmap(320, height, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawPath(Path path, Paint paint) {
                RectF bounds = new RectF();
                path.computeBounds(bounds, true);
                paths.add(bounds);
                super.drawPath(path, paint);
            }
        });
        return paths;
    }

    /** Pixels between rows from and to whose colour is within a small distance of color. */
    private static int countNear(Bitmap bitmap, int from, int to, int color) {
        int count = 0;
        for (int y = from; y < to; y++) {
            for (int x = 0; x < bitmap.getWidth(); x++) {
                int p = bitmap.getPixel(x, y);
                // Manhattan distance over red, green and blue, with alpha ignored. For example,
                // being off by 13 in every channel gives 39, which still counts.
                if (Math.abs(Color.red(p) - Color.red(color)) + Math.abs(Color.green(p) - Color.green(color))
                        + Math.abs(Color.blue(p) - Color.blue(color)) < 40) {
                    count++;
                }
            }
        }
        return count;
    }
}
