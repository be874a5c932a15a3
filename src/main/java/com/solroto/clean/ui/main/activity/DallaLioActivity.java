package com.solroto.clean.ui.main.activity;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import mvp.BaseView;

/**
 * Skeleton (plainest form) of a screen of another area: only the members other files call.
 */
public class DallaLioActivity extends AppCompatActivity implements BaseView {

    public void cancelLoadingDialog() {
    }

    public void getAccessListAbove22(ArrayList list) {
    }
}
