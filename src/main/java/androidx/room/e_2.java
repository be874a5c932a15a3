package androidx.room;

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
 * Kind 0 queries the maximum size; every other kind executes an insert statement.
 */
public final class e_2 implements Function, GDTAppDialogClickListener, ObservableOnSubscribe {
    public static final e_2 c;
    public static final e_2 e;
    public static final e_2 d_3;
    public static final e_2 b;
    // selects which query apply() runs
    public final int a;

    static {
        b = new e_2(0);
        c = new e_2(1);
        d_3 = new e_2(2);
        e = new e_2(3);
    }

    public e_2(final int kind) {
        this.a = kind;
    }

    @Override
    public final Object apply(final Object o) {
        switch (this.a) {
            case 0:
                return ((SupportSQLiteDatabase)o).getMaximumSize();
            default:
                // The default case expects a SupportSQLiteStatement, not a database.
                return ((SupportSQLiteStatement) o).executeInsert();
        }
    }

    @Override
    public void subscribe(final ObservableEmitter emitter) {
        final CityRepository repository = CityRepository.INSTANCE;
        Intrinsics.checkNotNullParameter(emitter, "it");
        // onComplete follows onNext only on success; any failure is signalled to the emitter
        // instead.
        try {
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
        // Button clicks are ignored for every kind.
        switch (this.a) {
            default: {}
        }
    }
}
