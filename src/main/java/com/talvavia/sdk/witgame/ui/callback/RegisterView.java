package com.talvavia.sdk.witgame.ui.callback;

import com.talvavia.sdk.witgame.business.http.result.AccountResult;
import com.talvavia.sdk.witgame.business.http.result.EmptyResult;
import com.talvavia.sdk.witgame.business.http.result.RegisterResponse;

/**
 * Receives register, quick register and SMS results, each as a different result type, plus
 * LoadingView progress.
 */
public interface RegisterView extends LoadingView{

    void onRegSuccess(RegisterResponse response);

    void onQuickRegSuccess(AccountResult r);

    void onSmsCodeResult(EmptyResult r);

}
