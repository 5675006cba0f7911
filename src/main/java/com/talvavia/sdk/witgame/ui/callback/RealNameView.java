package com.talvavia.sdk.witgame.ui.callback;

import com.talvavia.sdk.witgame.business.http.result.EmptyResult;

/**
 * Receives the real-name and recharge check outcomes as EmptyResult, with LoadingView progress
 * display.
 */
public interface RealNameView extends LoadingView {

    void onRealNameResult(EmptyResult result);

    void onCheckRechargeResult(EmptyResult result);
}
