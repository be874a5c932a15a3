/*
 * Runs the city storage steps through the RxJava observables the app chains: clear, insert one and
 * many, sorted query, a per-city update after a page load, and a full replace built from clearAll,
 * CityClearAction and CityBatchAction. Each step is subscribed on the io scheduler and blocked on
 * for its first value, so the steps run strictly in order against Robolectric's SQLite. The test
 * begins with clearAll so its counts do not depend on rows already in the table.
 */
package citydb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.security.AppContextHolder;
import app.weather.CityBatchAction;
import app.weather.CityClearAction;

import city.WeatherCity;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The city storage steps, run the way the app chains them, on Robolectric's SQLite. */
@RunWith(RobolectricTestRunner.class)
public class CityStorageTest {

    /**
     * Blocks until the first emission, so each step finishes before the next starts; an observable
     * that completes without a value makes blockingFirst throw.
     */
    private static <T> T run(Observable<T> source) {
        return source.subscribeOn(Schedulers.io()).blockingFirst();
    }

    /**
     * Query with the argument true; the assertions show it returns the selected city first, then
     * the located one, then the rest. The cast is needed because apply's result is untyped.
     */
    private static List<WeatherCity> sorted() {
        return run((Observable<List<WeatherCity>>) CityQueryFunction.INSTANCE.apply(true));
    }

    private static WeatherCity city(String code, String name, boolean located, boolean selected) {
        WeatherCity c = new WeatherCity();
        c.setCode(code);
        c.cityName = name;
        c.location = located;
        c.selected = selected;
        return c;
    }

    @Test
    public void insertQuerySortedUpdateReplaceAndClear() {
        // Assigned before the first repository call, since every storage step below runs in this
        // application.
        AppContextHolder.application = RuntimeEnvironment.getApplication();
        CityRepository repo = CityRepository.INSTANCE;
        run(repo.clearAll());

        assertTrue(run(repo.insert(city("101", "Plain", false, false))));
        run(repo.insert(Arrays.asList(city("102", "Located", true, false), city("103", "Chosen", false, true))));

        List<WeatherCity> list = sorted();
        // Inserted as Plain, Located, Chosen, yet read back in reverse: the selected city sorts
        // ahead of the located one, which sorts ahead of the plain one.
        assertEquals(Arrays.asList("Chosen", "Located", "Plain"), names(list));

        // update one city after its page loads: the page items pass through unchanged
        WeatherCity located = list.get(1);
        located.setDistrict("Haidian");
        List<Object> pageItems = Collections.singletonList("item");
        // CityBatchAction built with one city and 1 saves that city and emits the list it is
        // given, here the single "item", unchanged; the district then reads back from storage.
        assertEquals(pageItems, run((Observable<?>) new CityBatchAction(located, 1).apply(pageItems)));
        assertEquals("Haidian", sorted().get(1).district);

        // replace all: clear, reset the flags, insert the new list
        List<WeatherCity> fresh = Arrays.asList(city("201", "A", false, false), city("202", "B", false, false));
        fresh.get(1).setOrder(5);
        // Clear, then CityClearAction, then CityBatchAction(fresh, 0) inserts the new list and
        // emits true. Afterwards the first city is the default and B's order of 5 has been reset
        // to 0.
        assertEquals(true, run(repo.clearAll().map(new CityClearAction(fresh)).flatMap(new CityBatchAction(fresh, 0))));
        List<WeatherCity> replaced = sorted();
        assertEquals(Arrays.asList("A", "B"), names(replaced));
        assertTrue(replaced.get(0).isDefault);
        assertFalse(replaced.get(1).isDefault);
        assertEquals(0, replaced.get(1).order);

        run(repo.clearAll());
        // After clearAll the sorted query still emits a value, an empty list.
        assertTrue(sorted().isEmpty());
    }

    private static List<String> names(List<WeatherCity> list) {
        String[] out = new String[list.size()];
        for (int i = 0; i < out.length; i++) out[i] = list.get(i).getCityName();
        return Arrays.asList(out);
    }
}
