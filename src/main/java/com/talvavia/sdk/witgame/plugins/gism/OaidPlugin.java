package com.talvavia.sdk.witgame.plugins.gism;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.talvavia.sdk.witgame.common.utils.LogHelper;

import java.util.Map;

/**
 * Stand-in for the OAID and attribution services (device OAID, login, register, role and payment
 * attribution, and the Ali Baichuan set-up). They cannot be had here: no OAID is ever ready, a
 * fetch answers "" (the answer of a device that gives none), and the reports are only logged.
 */
public class OaidPlugin {
    private final String tag = "OaidPlugin";
    /**
     * Bound to the main looper, so the callback runs on the main thread whatever thread calls
     * fetchOaid.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private IOaidCallBack oaidCallBack;

    public boolean isReady() {
        // Always false, so callers have to wait for the callback.
        return false;
    }

    /**
     * The answer is posted to the main looper, so it reaches the callback that initSdk sets right
     * after this call.
     */
    public void fetchOaid() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // The callback is read when the post runs, not when fetchOaid is called. If none
                // is set by then, the answer is dropped.
                if (oaidCallBack != null) {
                    oaidCallBack.onOaidGet("");
                }
            }
        });
    }

    public void setOaidCallBack(IOaidCallBack oaidCallBack) {
        // The callback can be replaced, or cleared with null, between a fetch and its answer.
        this.oaidCallBack = oaidCallBack;
    }

    public void reportRole(Map<String, String> role) {
        LogHelper.i(tag, "reportRole " + role);
    }

    public void reportRoleLevel(Map<String, String> role, int level) {
        // Only the level is logged; the role map is not.
        LogHelper.i(tag, "reportRoleLevel " + level);
    }

    public void reportLogin(String platform, boolean success) {
        LogHelper.i(tag, "reportLogin " + platform + " " + success);
    }

    public void reportUserId(String userId) {
        LogHelper.i(tag, "reportUserId " + userId);
    }

    public void reportRegister(String platform, boolean success) {
        LogHelper.i(tag, "reportRegister " + platform + " " + success);
    }

    public void reportPay(boolean success, float fee, String payWay) {
        LogHelper.i(tag, "reportPay " + success + " " + fee + " " + payWay);
    }

    public void prepareAliBaichuan() {
        LogHelper.i(tag, "prepareAliBaichuan");
    }

    public void initAliBaichuan(Application application) {
        LogHelper.i(tag, "initAliBaichuan");
    }

    public void onExit() {
        LogHelper.i(tag, "onExit");
    }
}
