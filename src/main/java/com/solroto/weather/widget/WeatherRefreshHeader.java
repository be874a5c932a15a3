/*
 * A SmartRefreshLayout header built as one centred TextView. onStateChanged names the pull,
 * release and refreshing states, and onFinish writes the final message and returns how long it
 * stays.
 */
package com.solroto.weather.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

/**
 * The pull-to-refresh header of a weather page. It names the pull state, and when the refresh
 * finishes it shows the message set by setResultMsg, or else whether the refresh succeeded.
 */
public class WeatherRefreshHeader extends SimpleComponent implements RefreshHeader {
    private final TextView title;
    /**
     * Empty means no custom message, so onFinish falls back to the success or failure text.
     * onFinish does not clear it, so a message stays for later refreshes until it is replaced.
     */
    private String resultMsg = "";

    public WeatherRefreshHeader(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        title.setTextColor(0xFF666666);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        title.setPadding(0, padding, 0, padding);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        params.addRule(CENTER_IN_PARENT);
        addView(title, params);
    }

    public void setResultMsg(String msg) {
        resultMsg = msg;
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout layout, @NonNull RefreshState oldState,
            @NonNull RefreshState newState) {
        // Other states leave the last text in place.
        if (newState == RefreshState.PullDownToRefresh) {
            title.setText("下拉刷新");
        } else if (newState == RefreshState.ReleaseToRefresh) {
            title.setText("释放立即刷新");
        } else if (newState == RefreshState.Refreshing) {
            title.setText("正在刷新…");
        }
    }

    @Override
    public int onFinish(@NonNull RefreshLayout layout, boolean success) {
        // A non-empty message wins over the result; with none set and success false, the header
        // reads 刷新失败.
        title.setText(!TextUtils.isEmpty(resultMsg) ? resultMsg : success ? "刷新成功" : "刷新失败");
        // The delay in milliseconds the layout waits before hiding the header, which keeps the
        // message visible for half a second.
        return 500;
    }
}
