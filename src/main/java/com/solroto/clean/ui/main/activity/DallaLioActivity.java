package com.solroto.clean.ui.main.activity;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import mvp.BaseView;

/**
 * Skeleton (issue 14, for CallbackDispatcher): only the members other files call; its owner's full version replaces it.
 */
public class DallaLioActivity extends AppCompatActivity implements BaseView {

    public void cancelLoadingDialog() {
    }

    public void getAccessListAbove22(ArrayList list) {
    }
}
