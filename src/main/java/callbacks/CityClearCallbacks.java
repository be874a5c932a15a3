/*
 * Six shared instances, KIND_0 to KIND_5, act as stateless function objects. apply reads the
 * database's version or attached databases for kinds 0 and 1, and runs a string query for any
 * other kind. subscribe and onCheckedChanged never read kind.
 */
package callbacks;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import citydb.CityRepository;

import com.solroto.clean.ui.main.activity.PhoneSuperPowerMessageActivity;
import com.suke.widget.SwitchButton;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kinds 0 and 1 query the database version and attached databases; the remaining kinds query a
 * string through a SupportSQLiteStatement. For every kind, subscribe clears the saved cities
 * (CityRepository.clearAll).
 */
public final class CityClearCallbacks implements Function, SwitchButton.OnCheckedChangeListener, ObservableOnSubscribe {
    /**
     * One preallocated instance per kind from 0 to 5, so callers reuse them instead of allocating.
     */
    public static final CityClearCallbacks KIND_1;
    public static final CityClearCallbacks KIND_5;
    public static final CityClearCallbacks KIND_4;
    public static final CityClearCallbacks KIND_3;
    public static final CityClearCallbacks KIND_2;
    public static final CityClearCallbacks KIND_0;
    // selects which query apply() runs
    public final int kind;

    static {
        KIND_0 = new CityClearCallbacks(0);
        KIND_1 = new CityClearCallbacks(1);
        KIND_2 = new CityClearCallbacks(2);
        KIND_3 = new CityClearCallbacks(3);
        KIND_4 = new CityClearCallbacks(4);
        KIND_5 = new CityClearCallbacks(5);
    }

    public CityClearCallbacks(final int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(final Object o) {
        switch (this.kind) {
            case 0:
                // Returns the version boxed as an Integer.
                return ((SupportSQLiteDatabase)o).getVersion();
            case 1:
                return ((SupportSQLiteDatabase)o).getAttachedDbs();
            default:
                // Kinds 2 to 5 behave the same: one string result from a single-value query.
                return ((SupportSQLiteStatement)o).simpleQueryForString();
        }
    }

    @Override
    public void subscribe(final ObservableEmitter emitter) {
        final CityRepository repository = CityRepository.INSTANCE;
        Intrinsics.checkNotNullParameter(emitter, "it");
        try {
            // Emits true and completes after clearing. On failure the error is printed and passed
            // to onError, and nothing is emitted.
            repository.getCityDao().clearAll();
            emitter.onNext(true);
            emitter.onComplete();
        }
        catch (Throwable t) {
            t.printStackTrace();
            emitter.onError(t);
        }
    }

    @Override
    public void onCheckedChanged(final SwitchButton switchButton, final boolean b) {
        // The switch and its new state are forwarded to the message activity whatever the kind.
        PhoneSuperPowerMessageActivity.onMessageSwitchChanged(switchButton, b);
    }
}
