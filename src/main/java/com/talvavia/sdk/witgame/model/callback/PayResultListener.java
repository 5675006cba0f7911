package com.talvavia.sdk.witgame.model.callback;

import com.talvavia.sdk.witgame.entity.PayResult;

/**
 * Receives the outcome of a cash payment; WitGameSdk holds one as the recharge callback.
 */
public interface PayResultListener {

    /**
     * The PayResult arrives with extra already set to the order's ext.
     */
    void onPayResult(PayResult payResult);
}
