package androidx.room;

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
 * string through a SupportSQLiteStatement.
 */
public final class f_2 implements Function, SwitchButton.OnCheckedChangeListener, ObservableOnSubscribe {
    public static final f_2 c;
    public static final f_2 g;
    public static final f_2 f;
    public static final f_2 e;
    public static final f_2 d_3;
    public static final f_2 b;
    // selects which query apply() runs
    public final int a;

    static {
        // Kinds 0 to 5 map to b through g in that order.
        b = new f_2(0);
        c = new f_2(1);
        d_3 = new f_2(2);
        e = new f_2(3);
        f = new f_2(4);
        g = new f_2(5);
    }

    public f_2(final int kind) {
        this.a = kind;
    }

    @Override
    public final Object apply(final Object o) {
        switch (this.a) {
            case 0:
                return ((SupportSQLiteDatabase)o).getVersion();
            case 1:
                return ((SupportSQLiteDatabase)o).getAttachedDbs();
            default:
                // Kinds 2 to 5 all run this same statement query.
                return ((SupportSQLiteStatement)o).simpleQueryForString();
        }
    }

    @Override
    public void subscribe(final ObservableEmitter emitter) {
        final CityRepository repository = CityRepository.INSTANCE;
        Intrinsics.checkNotNullParameter(emitter, "it");
        // clearAll removes every stored city; success emits true and then completes.
        try {
            repository.getCityDao().clearAll();
            emitter.onNext(true);
            emitter.onComplete();
        }
        catch (Throwable t) {
            // Errors are printed and also passed on, so subscribers still see the failure.
            t.printStackTrace();
            emitter.onError(t);
        }
    }

    @Override
    public void onCheckedChanged(final SwitchButton switchButton, final boolean b) {
        // The same forward happens for every kind.
        PhoneSuperPowerMessageActivity.onMessageSwitchChanged(switchButton, b);
    }
}
