/*
 * Serves four callback interfaces from one object: an adapter check listener, a bar color
 * listener, and the RxJava Consumer and Predicate. Each callback casts target to the class it
 * expects and calls that class's handler. Only accept looks at type. test, setBarColor and onCheck
 * each always cast target to one fixed class. So an instance is usable only through the interface
 * that matches its target, and in accept only when type also matches. Both fields are final and
 * nothing else is shared, so each subscription or listener gets its own instance.
 */
package app.clean.handler;

import color.BarColorListener;

import com.solroto.clean.tool.qq.activity.BeltaFenFileActivity;
import com.solroto.clean.tool.qq.adapter.BeltaFenFileAdapter;
import com.solroto.clean.tool.wechat.activity.WechatCleanResultActivity;
import com.solroto.clean.ui.autov.AutomaticVirusActivity;
import com.solroto.clean.ui.battery.fragment.BatteryOptimizeFragment;
import com.solroto.clean.ui.clean.fragment.ScanFragment;
import com.solroto.clean.ui.viruskilloverall.VirusKillOverallActivity;
import com.solroto.weather.ui.city.add.AddCityActivity;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

import java.util.List;

import kotlin.jvm.internal.Ref;

import location.CityLocationPresenter;
import locationinfo.LocationCityResult;
import debug.DebugLog;
import pagelist.PagePresenter;
import pagelist.PageView;

/**
 * 按 type 把回调转给对应页面的处理方法.
 */
public final class EventDispatcher implements BeltaFenFileAdapter.OnCheckListener, BarColorListener, Consumer, Predicate {
    /**
     * The receiver of the forwarded callback. Its required class depends on which interface method
     * is called and, in accept, on type.
     */
    public final Object target;
    public final int type;

    /**
     * type matters only to accept. Instances used only as a Predicate, bar color listener or check
     * listener can pass any value.
     */
    public EventDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * Used as an RxJava filter on a stream of Long ticks. target must be a Ref.IntRef, and
     * VirusKillOverallActivity.filterTick decides whether each tick passes.
     */
    @Override
    public boolean test(Object obj) {
        return VirusKillOverallActivity.filterTick((Ref.IntRef) target, (Long) obj);
    }

    @Override
    public void accept(Object obj) {
        // Types 2 and 3 expect a Long tick, 4 and 6 a Boolean result, 7 a LocationCityResult and 8
        // a List page. Types 0, 1, 5 and any value not listed fall to the error branch.
        switch (type) {
            case 2:
                AutomaticVirusActivity.onTick((AutomaticVirusActivity) target, (Long) obj);
                return;
            case 3:
                BatteryOptimizeFragment.onTick((BatteryOptimizeFragment) target, (Long) obj);
                return;
            case 4:
                ScanFragment.onResult((ScanFragment) target, (Boolean) obj);
                return;
            case 6:
                AddCityActivity.onResult((AddCityActivity) target, (Boolean) obj);
                return;
            case 7:
                CityLocationPresenter locationPresenter = (CityLocationPresenter) target;
                LocationCityResult response = (LocationCityResult) obj;
                // Shows the city on the presenter's view first, then logs the whole result under
                // the presenter's tag.
                locationPresenter.view.showLocationCity(response.getCity());
                DebugLog.log(locationPresenter.tag, "getLocationCity, 请求数据库中的定位城市信息, 存在定位城市, it = " + response);
                return;
            case 8:
                PagePresenter pagePresenter = (PagePresenter) target;
                List list = (List) obj;
                // The refresh is ended as successful before the new page data is set on the same
                // view.
                pagePresenter.view.finishRefresh(true);
                PageView pageView = pagePresenter.view;
                pageView.setPageData(list);
                return;
            // Any other type treats obj as a Throwable and target as a PagePresenter. It ends
            // the refresh as failed.
            default:
                PagePresenter refreshPresenter = (PagePresenter) target;
                ((Throwable) obj).printStackTrace();
                refreshPresenter.view.finishRefresh(false);
                return;
        }
    }

    /**
     * Ignores type. target must be a WechatCleanResultActivity, and the color int is passed on
     * unchanged.
     */
    @Override
    public void setBarColor(int i) {
        ((WechatCleanResultActivity) target).showBarColor(i);
    }

    /**
     * Ignores type. target must be a BeltaFenFileActivity.
     */
    @Override
    public void onCheck(List list, int i) {
        BeltaFenFileActivity.onFileCheck((BeltaFenFileActivity) target, list, i);
    }
}
