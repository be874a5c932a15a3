/*
 * Adapts LiveData updates for two consumers chosen by kind. Kind 0 passes the value to a Function1
 * through VMActivity.dispatchChange. Any other kind treats the value as a LoadState and switches a
 * RefreshView between refreshing and finished.
 */
package app.clean.viewmodel;

import androidx.lifecycle.Observer;

import com.solroto.base.vm.VMActivity;

import kotlin.jvm.functions.Function1;

import refresh.RefreshView;

import state.LoadState;

/**
 * Observer shared by several LiveData subscriptions; {@code kind} selects the body.
 */
@SuppressWarnings("unchecked")
public final class LiveDataObserver implements Observer {

    public final int kind;
    public final Object target;

    public LiveDataObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object t) {
        switch (kind) {
            case 0:
                VMActivity.dispatchChange((Function1) target, t);
                return;
            default:
                RefreshView loading = (RefreshView) target;
                // t must be a non-null LoadState. A loading state starts the refresh indicator,
                // and any other state ends it with the state's result. A null target skips the
                // view update in both cases.
                if (((LoadState) t).isLoading()) {
                    // 执行loading
                    if (loading != null) {
                        loading.showRefreshing();
                    }
                } else {
                    if (loading != null) {
                        loading.finishRefresh(((LoadState) t).getResult());
                    }
                }
                return;
        }
    }
}
