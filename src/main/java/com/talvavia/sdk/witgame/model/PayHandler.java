package com.talvavia.sdk.witgame.model;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.talvavia.sdk.witgame.entity.PayParams;

/**
 * Carries out one payment inside PayActivity, which forwards its lifecycle, back and
 * activity-result events here. The handler must end the screen itself, also on back.
 */
public abstract class PayHandler {

    /**
     * The listener of a recharge result; the same type as the one WitGameSdk keeps.
     */
    public interface PayResultListener extends com.talvavia.sdk.witgame.model.callback.PayResultListener {
    }

    protected final Activity activity;
    protected final PayParams payParams;
    protected final PayWay payWay;
    /**
     * Yuan to top up the wallet by, used when optType is 1.
     */
    protected int rechargeMoney;
    /**
     * 0 pays the game's order, 1 tops up the wallet.
     */
    protected int optType;

    public PayHandler(Activity activity, PayParams payParams, PayWay payWay) {
        this.activity = activity;
        this.payParams = payParams;
        this.payWay = payWay;
    }

    /**
     * Call before onCreate, because CashPayHandler reads the amount there.
     */
    public void setRechargeMoney(int rechargeMoney) {
        this.rechargeMoney = rechargeMoney;
    }

    /**
     * Call before onCreate, because CashPayHandler reads the opt type both there and when
     * reporting.
     */
    public void setOptType(int optType) {
        this.optType = optType;
    }

    public abstract void onCreate(Bundle savedInstanceState);

    public abstract void onBackPressed();

    /**
     * Empty by default; a handler that waits on another screen's result overrides it.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }
}
