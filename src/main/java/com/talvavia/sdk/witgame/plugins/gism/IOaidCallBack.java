package com.talvavia.sdk.witgame.plugins.gism;

/**
 * Receives the device's OAID from OaidPlugin.fetchOaid; "" when the device gives none.
 */
public interface IOaidCallBack {
    /**
     * Runs on the main thread, because OaidPlugin posts the answer to the main looper.
     */
    void onOaidGet(String oaid);
}
