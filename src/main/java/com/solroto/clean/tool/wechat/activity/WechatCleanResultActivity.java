/*
 * Fades the title bar's colour in over 600 ms, then shows the freed size passed in the starting
 * intent. onCreate finds the two views and starts the animator. Each frame hands the animated
 * value to showBarColor, and the end listener calls onResultAnimEnd, which reads the size and
 * fills the result text.
 */
package com.solroto.clean.tool.wechat.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;

import app.security.SizeFormatter;

import com.dang.land.R;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

/**
 * After a WeChat clean: the bar fades in, then the freed size shows.
 */
public class WechatCleanResultActivity extends RxAppCompatActivity {

    public static final String EXTRA_SIZE = "size";

    private TextView titleText;
    private TextView resultText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wechat_clean_result);
        titleText = findViewById(R.id.title_text);
        resultText = findViewById(R.id.result_text);
        // The value is used as the alpha byte, so it runs over the full 0 to 255 range, from
        // transparent to opaque.
        ValueAnimator fade = ValueAnimator.ofInt(0, 255);
        fade.setDuration(600);
        fade.addUpdateListener(animator -> showBarColor((Integer) animator.getAnimatedValue()));
        fade.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                onResultAnimEnd(WechatCleanResultActivity.this);
            }
        });
        fade.start();
    }

    /**
     * Keeps the RGB of the files_bar colour and replaces only its alpha: at 0 the bar is clear,
     * and at 255 it is the plain colour.
     */
    public void showBarColor(int alpha) {
        titleText.setBackgroundColor(ColorUtils.setAlphaComponent(getResources().getColor(R.color.files_bar), alpha));
    }

    /** The result animation ended: show what was freed. */
    public static void onResultAnimEnd(WechatCleanResultActivity activity) {
        // Without the extra the size is 0, so the text still appears, with a formatted zero.
        long size = activity.getIntent().getLongExtra(EXTRA_SIZE, 0L);
        activity.resultText.setText(activity.getString(R.string.files_cleaned, SizeFormatter.format(size)));
    }
}
