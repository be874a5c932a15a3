package result;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;

import common.ResultCallback;

/**
 * Headless fragment that starts one Activity for a result and hands the result to its callback.
 * The request is stored first and launched once the fragment is created.
 */
public class ResultFragment extends Fragment {

    private int requestCode;
    private Intent intent;
    private ResultCallback callback;

    /**
     * Call before the fragment is added; onCreate launches the stored intent.
     */
    public void startForResult(int requestCode, Intent intent, ResultCallback callback) {
        this.requestCode = requestCode;
        this.intent = intent;
        this.callback = callback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a stored intent nothing is launched, as with a fragment the system recreated.
        if (intent != null) {
            startActivityForResult(intent, requestCode);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for other request codes are ignored.
        if (requestCode == this.requestCode && callback != null) {
            callback.onResult(resultCode, data);
        }
    }
}
