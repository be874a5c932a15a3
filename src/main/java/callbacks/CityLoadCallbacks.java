/*
 * Four shared instances, KIND_0 to KIND_3, serve as function objects. Kind 0 reads the database's
 * maximum size; every other kind runs an insert statement. subscribe loads all saved cities and
 * never reads kind.
 */
package callbacks;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import citydb.CityRepository;
import city.WeatherCity;

import com.qq.e.ads.dfa.GDTAppDialogClickListener;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Callbacks picked by kind. Kind 0 queries the maximum size; every other kind executes an insert
 * statement. For every kind, subscribe loads the saved cities (CityRepository.queryAll).
 */
public final class CityLoadCallbacks implements Function, GDTAppDialogClickListener, ObservableOnSubscribe {
    public static final CityLoadCallbacks KIND_1;
    public static final CityLoadCallbacks KIND_3;
    public static final CityLoadCallbacks KIND_2;
    public static final CityLoadCallbacks KIND_0;
    // selects which query apply() runs
    public final int kind;

    static {
        KIND_0 = new CityLoadCallbacks(0);
        KIND_1 = new CityLoadCallbacks(1);
        KIND_2 = new CityLoadCallbacks(2);
        KIND_3 = new CityLoadCallbacks(3);
    }

    public CityLoadCallbacks(final int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(final Object o) {
        switch (this.kind) {
            case 0:
                // Returns the maximum size boxed as a Long.
                return ((SupportSQLiteDatabase)o).getMaximumSize();
            default:
                // Returns the row ID of the inserted row, or -1 if the insert did not succeed.
                return ((SupportSQLiteStatement) o).executeInsert();
        }
    }

    @Override
    public void subscribe(final ObservableEmitter emitter) {
        final CityRepository repository = CityRepository.INSTANCE;
        Intrinsics.checkNotNullParameter(emitter, "it");
        try {
            // The whole city list is emitted as one item, then the stream completes. On failure
            // only the error is signalled.
            final List<WeatherCity> all = repository.getCityDao().getAll();
            emitter.onNext(all);
            emitter.onComplete();
        }
        catch (Throwable t) {
            t.printStackTrace();
            emitter.onError(t);
        }
    }

    @Override
    public void onButtonClick(final int n) {
        switch (this.kind) {
            // Dialog button clicks are ignored for every kind.
            default: {}
        }
    }
}
