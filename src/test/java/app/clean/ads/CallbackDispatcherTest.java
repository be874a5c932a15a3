/*
 * Checks two roles of CallbackDispatcher. One is as an Observable source that wraps a function,
 * checked by kind 12. The other is as a dialog button handler that holds an activity, checked by
 * kind 0.
 */
package app.clean.ads;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import io.reactivex.Observable;

import kotlin.jvm.functions.Function0;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CallbackDispatcherTest {

    @Test
    public void functionRunsAsOneShotSourceAndNullIsAnError() {
        // Kind 12 (as the city query uses it) runs the function once per subscription.
        Function0<Object> value = () -> "cities";
        // test() subscribes once, so the function's value is emitted a single time and then the
        // source completes.
        Observable.create(new CallbackDispatcher(value, 12)).test().assertValue("cities").assertComplete();
        Function0<Object> none = () -> null;
        // A null result arrives as a NullPointerException error rather than as an item, since
        // RxJava forbids null values.
        Observable.create(new CallbackDispatcher(none, 12)).test().assertNoValues().assertError(NullPointerException.class);
    }

    @Test
    public void downloadDialogButtonClosesTheScreen() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Button 1 on a kind-0 dispatcher is expected to finish the activity it was given.
        new CallbackDispatcher(activity, 0).onButtonClick(1);
        assertTrue(activity.isFinishing());
    }
}
