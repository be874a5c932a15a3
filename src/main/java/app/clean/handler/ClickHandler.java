/*
 * Routes each click to a static onViewClick handler of one of eleven screen or adapter classes,
 * picked by the type number fixed when the listener is built. The constructor pairs a target
 * object with a type, and onClick casts the target to the class that the type selects. Types 0 to
 * 10 each name one class. Any other value makes the target a TypeDialog, which is dismissed. A
 * type paired with a target of the wrong class fails with a ClassCastException only when the click
 * happens, not when the listener is built.
 */
package app.clean.handler;

import android.view.View;

import com.solroto.clean.tool.qq.activity.BeltaFenAudActivity;
import com.solroto.clean.ui.battery.fragment.BatteryInfoFragment;
import com.solroto.clean.ui.clean.fragment.HomeDeviceInfoFragment;
import com.solroto.clean.ui.clean.fragment.ScanFragment;
import com.solroto.clean.ui.finish.NewCleanFinishPlusActivity;
import com.solroto.clean.ui.main.activity.DallaLioActivity;
import com.solroto.clean.ui.main.activity.PhoneSuperPowerActivity;
import com.solroto.clean.ui.main.adapter.QuestionReportImgAdapter;
import com.solroto.clean.ui.softwarecheck.fragment.SoftCheckStartFragment;
import com.solroto.clean.ui.usercenter.activity.PermissionActivity;
import com.solroto.weather.ui.main.forecast.WeatherForecastActivity;

import dialog.TypeDialog;

public final class ClickHandler implements View.OnClickListener {
    // type 决定把点击转给哪个页面的处理方法
    public final int type;
    /**
     * The object handed to the selected handler, or dismissed in the default case. Its runtime
     * class must match the class chosen by type.
     */
    public final Object target;

    /**
     * Both values are fixed for the listener's life, so one instance always routes to the same
     * handler.
     */
    public ClickHandler(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public final void onClick(View v) {
        // The clicked View is passed through unchanged, so each handler can tell which child view
        // was tapped.
        switch (type) {
            case 0:
                BeltaFenAudActivity.onViewClick((BeltaFenAudActivity) target, v);
                break;
            case 1:
                BatteryInfoFragment.onViewClick((BatteryInfoFragment) target, v);
                break;
            case 2:
                HomeDeviceInfoFragment.onViewClick((HomeDeviceInfoFragment) target, v);
                break;
            case 3:
                ScanFragment.onViewClick((ScanFragment) target, v);
                break;
            case 4:
                NewCleanFinishPlusActivity.onViewClick((NewCleanFinishPlusActivity) target, v);
                break;
            case 5:
                DallaLioActivity.onViewClick((DallaLioActivity) target, v);
                break;
            case 6:
                PhoneSuperPowerActivity.onViewClick((PhoneSuperPowerActivity) target, v);
                break;
            case 7:
                QuestionReportImgAdapter.onViewClick((QuestionReportImgAdapter) target, v);
                break;
            case 8:
                SoftCheckStartFragment.onViewClick((SoftCheckStartFragment) target, v);
                break;
            case 9:
                PermissionActivity.onViewClick((PermissionActivity) target, v);
                break;
            case 10:
                WeatherForecastActivity.onViewClick((WeatherForecastActivity) target, v);
                break;
            // Reached for every type outside 0 to 10, not only for one reserved value, so a
            // mistyped number ends up here and needs a TypeDialog target.
            default:
                TypeDialog dialog = (TypeDialog) target;
                int defaultType = TypeDialog.defaultType;
                dialog.getType();
                dialog.dismiss();
                break;
        }
    }
}
