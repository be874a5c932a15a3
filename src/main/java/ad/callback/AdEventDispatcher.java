/*
 * Turns ad SDK listener events into changes on one shared AdSession, log entries, analytics and
 * report events, and calls on the callback adapter. Fill and load mark the session ready, while
 * exposure, reward, click and close mark it not ready. Every event writes a preference log line
 * keyed by the slot id, and some of these lines also carry the current scene.
 */
package ad.callback;

import android.view.View;

import cn.solroto.api.model.TrackEventParam;

import prefs.PreferencesProvider;

import utils.AppUtils;

import admodel.AdSession;

import report.EventReporter;

import adstate.AdContext;

import analytics.Analytics;

import adapi.AdError;
import adapi.AdListener;

/**
 * 广告事件分发器
 */
public class AdEventDispatcher implements AdListener {
    /**
     * Mutated by every handler except onAdRequestFailed, so the adapter sees the updated fields
     * when it is called.
     */
    public final AdSession session;
    public final AdCallbackAdapter callbackAdapter;

    public AdEventDispatcher(AdSession session, AdCallbackAdapter adCallback) {
        this.session = session;
        callbackAdapter = adCallback;
    }

    @Override
    public void onAdWatchAgain() {
        PreferencesProvider.record("广告再看一次/" + session.adSlotId + '/' + AdContext.scene);
        session.watchedAgain = true;
    }

    @Override
    public void onAdRequestFailed(AdError adError) {
        int errCode = adError.code;
        String errMessage = adError.message;
        PreferencesProvider.record("广告请求失败/" + session.adSlotId + '/' + errCode + '/' + errMessage);
        // The integer code is handed on as its decimal string, e.g. 4001 becomes "4001".
        callbackAdapter.onAdError(String.valueOf(errCode), errMessage);
    }

    @Override
    public void onAdExposed(double price) {
        // Stored before reporting because the exposure report reads session.price back.
        session.price = price;
        String adSlotId = session.adSlotId;
        Analytics.INSTANCE.event(adSlotId + "_request_exposure");
        EventReporter.INSTANCE.report(TrackEventParam.ad(
                "exposure",
                adSlotId,
                0,
                session.price,
                session.adSource.ordinal()
        ));
        // Readiness is cleared before onAdShow runs, so the adapter sees a shown ad as not ready.
        session.setReady(false);
        callbackAdapter.onAdShow(session);
        PreferencesProvider.record("广告展示/" + session.adSlotId);
    }

    @Override
    public void onAdFilled(View adView) {
        session.setReady(true);
        // Kept so that onAdClose can later reattach this view through bindView.
        session.adView = adView;
        PreferencesProvider.record("广告填充/" + session.adSlotId);
        AppUtils.recordFill(session.adSlotId);
        callbackAdapter.onAdFilled(session);
    }

    @Override
    public void onAdRewarded() {
        PreferencesProvider.record("广告获得奖励/" + session.adSlotId + '/' + AdContext.scene);
        session.rewarded = true;
        session.setReady(false);
    }

    @Override
    public void onAdClick() {
        String adSlotId = session.adSlotId;
        Analytics.INSTANCE.event(adSlotId + "_click");
        EventReporter.INSTANCE.report(
                TrackEventParam.ad(
                        "click",
                        adSlotId
                )
        );
        PreferencesProvider.record("广告点击" + '/' + session.adSlotId + '/' + AdContext.scene);
        session.setReady(false);
        // A click reaches the adapter as onAdRequest, since the adapter has no separate click
        // hook.
        callbackAdapter.onAdRequest(session);
    }

    @Override
    public void onAdClose() {
        session.setReady(false);
        // bindView does nothing if no view was ever filled, e.g. when only onAdLoaded fired.
        callbackAdapter.bindView(session);
        PreferencesProvider.record("广告关闭/" + session.adSlotId);
    }

    @Override
    public void onAdLoaded() {
        // Same steps as onAdFilled, except that adView is left as it was.
        session.setReady(true);
        PreferencesProvider.record("广告填充/" + session.adSlotId);
        AppUtils.recordFill(session.adSlotId);
        callbackAdapter.onAdFilled(session);
    }
}
