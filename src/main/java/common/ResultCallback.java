package common;

import android.app.Activity;
import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import result.ResultFragment;

/**
 * Receives the result of a start made through a ResultFragment, runs the block and removes the fragment.
 */
public class ResultCallback {

    private final Function1<? super Intent, Unit> block;
    private final Activity activity;
    private final ResultFragment fragment;

    public ResultCallback(Function1<? super Intent, Unit> block, Activity activity, ResultFragment fragment) {
        this.block = block;
        this.activity = activity;
        this.fragment = fragment;
    }

    public void onResult(Intent data) {
        block.invoke(data);
        if (!activity.isFinishing()) {
            activity.getFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
        }
    }
}
