/*
 * The clean runs as an Rx chain. The kind-1 handler emits on the IO scheduler, and the result is
 * observed on the main thread. The result is then stored as cleanedSize and passed to the kind-4
 * handler.
 */
package junk;

import app.clean.handler.CleanActionHandler;
import app.util.PrefsHolder;

import com.solroto.clean.ui.main.bean.FileDeleteEntity;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import ui.cache.ContextProvider;

/**
 * The one-key clean: deletes the chosen files (CleanActionHandler kind 1), keeps the freed size,
 * then finishes (kind 4).
 */
public class JunkCleanPresenter {
    public final PrefsHolder preferenceStore = new PrefsHolder();
    public ContextProvider view;
    public long cleanedSize;

    public JunkCleanPresenter(ContextProvider view) {
        this.view = view;
    }

    public void clean(List<FileDeleteEntity> files) {
        // doOnNext casts the emitted value to Long. Any other type fails that cast, and the error
        // consumer only prints the stack trace.
        Observable.create((ObservableOnSubscribe<Object>) new CleanActionHandler(files, 1))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(size -> cleanedSize = (Long) size)
                .subscribe(new CleanActionHandler(this, 4), Throwable::printStackTrace);
    }
}
