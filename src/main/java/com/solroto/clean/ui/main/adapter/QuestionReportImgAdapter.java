package com.solroto.clean.ui.main.adapter;

import android.view.View;

/**
 * The images of a question report; a click on one does nothing.
 */
public class QuestionReportImgAdapter {

    /**
     * Reads neither argument, so a click changes nothing.
     */
    public static void onViewClick(QuestionReportImgAdapter target, View v) {
    }
}
