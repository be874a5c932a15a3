package provider;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Rx helper of the city screens.
 */
public final class RxSubscriber {

    /** Runs the stream off the main thread and hands its results to the consumer on the main thread; errors are logged. */
    public static <T> Disposable subscribe(Observable<T> source, Consumer<? super T> consumer) {
        // The returned Disposable is the caller's to dispose when the screen goes away.
        return RxSchedulers.applySchedulers(source).subscribe(consumer, Throwable::printStackTrace);
    }
}
