package com.qq.e.ads.dfa;

/**
 * Stand-in for the GDT (Tencent ads) SDK, which is not served: the listener of its app-download
 * dialog buttons.
 */
public interface GDTAppDialogClickListener {
    void onButtonClick(int which);
}
