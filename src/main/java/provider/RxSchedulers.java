package provider;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Rx helpers of the pages.
 */
public final class RxSchedulers {

    /** Runs the stream on the io scheduler and delivers its results on the main thread. */
    public static <T> Observable<T> applySchedulers(Observable<T> stream) {
        // subscribeOn sets where the source runs; observeOn moves only the downstream results.
        return stream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
