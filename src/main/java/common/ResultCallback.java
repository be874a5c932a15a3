package common;

import android.app.Activity;
import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import result.ResultFragment;

/**
 * Result of an Activity started through a ResultFragment: hands the returned Intent to the
 * function, then removes the headless fragment.
 */
public class ResultCallback {

    private final Function1<? super Intent, Unit> onResult;
    private final Activity activity;
    private final ResultFragment fragment;

    public ResultCallback(Function1<? super Intent, Unit> onResult, Activity activity, ResultFragment fragment) {
        this.onResult = onResult;
        this.activity = activity;
        this.fragment = fragment;
    }

    /**
     * resultCode is ignored. data may be null when the started activity set no result Intent.
     */
    public void onResult(int resultCode, Intent data) {
        if (onResult != null) {
            onResult.invoke(data);
        }
        // The fragment is removed even without a function. State loss is allowed because the
        // result can arrive after state was saved.
        activity.getFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
    }
}
