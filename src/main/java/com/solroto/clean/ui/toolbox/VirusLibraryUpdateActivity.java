package com.solroto.clean.ui.toolbox;

import android.os.Bundle;
import android.widget.TextView;

import app.presenter.VirusLibraryUpdatePresenter;

import com.dang.land.R;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

/**
 * Virus library screen: the app ships no virus library, so there is nothing to update.
 */
public class VirusLibraryUpdateActivity extends RxAppCompatActivity {
    public VirusLibraryUpdatePresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new VirusLibraryUpdatePresenter(this);
        // The whole screen is one text view built in code; no layout file is inflated.
        TextView text = new TextView(this);
        text.setText(R.string.security_library_none);
        setContentView(text);
    }
}
