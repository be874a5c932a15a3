package com.solroto.clean.ui.main.activity;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import mvp.BaseView;

/**
 * Speed-up screen: plainest skeleton with the hooks the dispatchers call (phone tools).
 */
public class DallaLioActivity extends AppCompatActivity implements BaseView {

    public static void onShowItems(DallaLioActivity activity, List items, int count) {
    }

    public void cancelLoadingDialog() {
    }

    public void getAccessListAbove22(ArrayList list) {
    }

    public void getAccessListBelow(ArrayList list) {
    }
}
