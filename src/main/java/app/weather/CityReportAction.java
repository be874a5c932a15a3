package app.weather;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import debug.DebugLog;

import city.CurrentCity;

/**
 * Callback for the report result. A failed report resets CurrentCity.reportedInfo to an empty string.
 */
public final class CityReportAction extends Lambda implements Function1 {

    public static final CityReportAction INSTANCE = new CityReportAction();

    public CityReportAction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        Boolean success = (Boolean) obj;
        if (!success) {
            CurrentCity.reportedInfo = "";
        }
        DebugLog.log("__debug_city_repo", Intrinsics.stringPlus("reportCityInfo, 上报城市信息", success ? "成功" : "失败"));
        return Unit.INSTANCE;
    }

}
