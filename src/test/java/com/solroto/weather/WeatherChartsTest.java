package com.solroto.weather;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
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
        DoubleLineChartView doubleChart = new DoubleLineChartView(context, null);
        doubleChart.setTempDay(new int[]{24, 26, 29, 31, 30, 27, 25, 22, 23, 26, 28, 30, 32, 31, 29});
        doubleChart.setTempNight(new int[]{15, 16, 18, 20, 19, 17, 14, 12, 13, 15, 17, 19, 21, 20, 18});
        doubleChart.setToday(1);
        SingleLineChartView singleChart = new SingleLineChartView(context, null);
        singleChart.setTempDay(new int[]{20, 23, 27, 25, 21, 18, 22, 26});
        singleChart.setToday(2);
        int day = R.color.home_15day_day_point_color;
        int night = R.color.home_15day_night_point_color;
        singleChart.setmPointColorDay(new int[]{day, day, night, day, night, day, night, day});
        RainFallView rainFall = new RainFallView(context, null);
        int[] waters = new int[120];
        for (int i = 0; i < waters.length; i++) {
            waters[i] = (int) (36 + 30 * Math.sin(i / 12.0));
        }
        rainFall.setWaters(waters);

        int width = 320;
        View[] charts = {doubleChart, singleChart, rainFall};
        int[] heights = {150, 100, 120};
        Bitmap bitmap = Bitmap.createBitmap(width, 370, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.parseColor("#FF5B6B82"));
        int top = 0;
        for (int i = 0; i < charts.length; i++) {
            View chart = charts[i];
            chart.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(heights[i], View.MeasureSpec.EXACTLY));
            chart.layout(0, 0, chart.getMeasuredWidth(), chart.getMeasuredHeight());
            canvas.save();
            canvas.translate(0, top);
            chart.draw(canvas);
            canvas.restore();
            top += heights[i];
        }
        File out = new File("target/weather-charts.png");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }

        int dayPoint = context.getColor(day);
        int nightPoint = context.getColor(night);
        assertTrue("day curve", countNear(bitmap, 0, 150, dayPoint) > 100);
        assertTrue("night curve", countNear(bitmap, 0, 150, nightPoint) > 100);
        assertTrue("single curve", countNear(bitmap, 150, 250, dayPoint) > 50);
        assertTrue("rain curve", countNear(bitmap, 250, 370, Color.parseColor("#FF076EFA")) > 500);
    }

    /** Pixels between rows from and to whose colour is within a small distance of color. */
    private static int countNear(Bitmap bitmap, int from, int to, int color) {
        int count = 0;
        for (int y = from; y < to; y++) {
            for (int x = 0; x < bitmap.getWidth(); x++) {
                int p = bitmap.getPixel(x, y);
                if (Math.abs(Color.red(p) - Color.red(color)) + Math.abs(Color.green(p) - Color.green(color))
                        + Math.abs(Color.blue(p) - Color.blue(color)) < 40) {
                    count++;
                }
            }
        }
        return count;
    }
}
