package com.solroto.clean.ui.main.adapter;

import android.view.View;

/**
 * Skeleton (phone area) with the member ClickHandler calls; the owning area writes the screen.
 */
public class QuestionReportImgAdapter {

    public static void onViewClick(QuestionReportImgAdapter target, View v) {
    }
}
