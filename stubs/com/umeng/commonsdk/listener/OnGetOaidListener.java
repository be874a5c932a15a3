package com.umeng.commonsdk.listener;

/**
 * Stand-in for Umeng's OAID callback (the served Umeng common jar fails bytecode verification on
 * the JVM): receives the id that UMConfigure.getOaid found.
 */
public interface OnGetOaidListener {
    void onGetOaid(String oaid);
}
