package com.dang.land;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import app.security.AppContextHolder;
import city.WeatherCity;
import citydb.CityRepository;
import com.solroto.weather.server.WeatherServer;
import io.reactivex.schedulers.Schedulers;
import org.robolectric.RuntimeEnvironment;
import weathercache.WeatherFetcher;

import java.io.File;
import java.util.Arrays;
import java.io.FileOutputStream;

/**
 * The README's start command (not part of the test suite): starts the weather server stand-in,
 * saves two cities, launches the launcher Activity under Robolectric, prints the texts on screen
 * and saves target/screen-start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // The weather server stand-in on this machine, and two saved cities.
        WeatherServer server = WeatherServer.start(0);
        WeatherFetcher.baseUrl = server.url();
        AppContextHolder.application = RuntimeEnvironment.getApplication();
        CityRepository.INSTANCE.insert(Arrays.asList(city("110101", "东城区"), city("440305", "南山区")))
                .subscribeOn(Schedulers.io()).blockingFirst();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The cities and the first page load on io threads and come back on the main thread.
        for (int i = 0; i < 100; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        View root = activity.getWindow().getDecorView();
        printTexts(root);
        File png = screenshot(root, "screen-start.png");
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }

    static WeatherCity city(String code, String name) {
        WeatherCity city = new WeatherCity();
        city.setCode(code);
        city.cityName = name;
        return city;
    }

    static void printTexts(View view) {
        // Hidden views and everything under them are skipped, so only what is on screen is
        // printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("[screen] " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }

    static File screenshot(View root, String name) throws Exception {
        // createBitmap rejects a zero width or height, which a root that was never laid out would
        // have.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory. The target folder must exist, or opening
        // the stream fails.
        File png = new File("target", name);
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return png;
    }
}
