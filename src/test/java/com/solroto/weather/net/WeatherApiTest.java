/*
 * Runs the weather client against a local WeatherServer that each test starts on a free port and
 * stops afterwards. The @Before step points WeatherFetcher.baseUrl at that server, and each test
 * calls WeatherFetcher.getApi only after this. One test checks that answers differ by city and by
 * date. The other stops the server first and checks that a call fails and that
 * WeatherFetcher.fetch returns null.
 */
package com.solroto.weather.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.google.gson.Gson;
import com.solroto.weather.net.bean.SpringWeatherDailyBean;
import com.solroto.weather.net.bean.WeatherViewNowParam;
import com.solroto.weather.server.WeatherServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import weathercache.WeatherFetcher;

/** The weather client against the server stand-in on a free local port. */
@RunWith(RobolectricTestRunner.class)
public class WeatherApiTest {

    /**
     * Turns response data into JSON so that beans are compared by content rather than by
     * reference.
     */
    private final Gson gson = new Gson();
    private WeatherServer server;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the server bind any free port; url() then gives the address it actually
        // listens on.
        server = WeatherServer.start(0);
        WeatherFetcher.baseUrl = server.url();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private String json(Object response) {
        return gson.toJson(response);
    }

    @Test
    public void weatherDependsOnCityAndDate() {
        WeatherApi api = WeatherFetcher.getApi();
        String beijing = "110101";
        String shenzhen = "440305";
        String winter = "2024-01-15";
        String summer = "2024-07-15";

        // Each pair differs in exactly one input, the city for now and airNow and the date for
        // hourly, so a mismatch shows that input reaches the answer.
        assertNotEquals(json(api.now(beijing, winter, 14).blockingFirst().getData()),
                json(api.now(shenzhen, winter, 14).blockingFirst().getData()));
        assertNotEquals(json(api.airNow(beijing, winter).blockingFirst().getData()),
                json(api.airNow(shenzhen, winter).blockingFirst().getData()));
        assertNotEquals(json(api.hourly(beijing, winter).blockingFirst().getData()),
                json(api.hourly(beijing, summer).blockingFirst().getData()));

        List<SpringWeatherDailyBean> days = api.daily(beijing, winter).blockingFirst().getData();
        assertEquals(15, days.size());
        // The list starts the day before the requested date, so 2024-01-15 yields 2024-01-14 first
        // and index 1 is the requested day itself.
        assertEquals("2024-01-14", days.get(0).date);
        // A summer day in Beijing is warmer than a winter one.
        int winterHigh = Integer.parseInt(days.get(1).high);
        int summerHigh = Integer.parseInt(api.daily(beijing, summer).blockingFirst().getData().get(1).high);
        // fail is used instead of assertTrue so that the message carries both temperatures.
        if (summerHigh <= winterHigh) {
            fail("summer " + summerHigh + " not above winter " + winterHigh);
        }
    }

    @Test
    public void stoppedServerEndsInError() {
        // Stopping the server before the call means the connection is refused; blockingFirst
        // rethrows that error as a RuntimeException, which the catch expects.
        server.stop();
        try {
            WeatherFetcher.getApi().now("110101", "2024-01-15", 14).blockingFirst();
            fail("a stopped server answered");
        } catch (RuntimeException expected) {
            // connection refused
        }
        // fetch reports the same failure by returning null instead of throwing.
        assertNull(WeatherFetcher.fetch(new WeatherViewNowParam("110101")));
    }
}
