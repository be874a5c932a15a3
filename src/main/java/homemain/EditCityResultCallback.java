/*
 * Builds a result callback that makes the home presenter reload the saved cities whenever city
 * editing returns.
 */
package homemain;

import android.app.Activity;

import com.solroto.weather.ui.main.HomeMainFragmentV2;

import common.ResultCallback;
import kotlin.Unit;
import result.ResultFragment;

/**
 * Back from city editing: the home reloads its city list.
 */
public final class EditCityResultCallback extends ResultCallback {

    public EditCityResultCallback(Activity activity, ResultFragment fragment, HomeMainFragmentV2 home) {
        // The returned data is ignored, and Unit is returned to fit the Kotlin function type.
        super(data -> {
            home.getMPresenter().loadCities();
            return Unit.INSTANCE;
        }, activity, fragment);
    }
}
