package com.talvavia.sdk.witgame.ui.callback;

import com.talvavia.sdk.witgame.business.http.result.AccountResult;
import com.talvavia.sdk.witgame.business.http.result.EmptyResult;
import com.talvavia.sdk.witgame.business.http.result.RegisterResponse;

/**
 * Receives channel, order and pay results, each as a different result type, plus LoadingView
 * progress.
 */
public interface RegisterView extends LoadingView{

    void onChannelResult(RegisterResponse response);

    void onOrderResult(AccountResult r);

    void onPayResult(EmptyResult r);

}
