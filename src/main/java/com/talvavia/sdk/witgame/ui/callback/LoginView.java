package com.talvavia.sdk.witgame.ui.callback;

import com.talvavia.sdk.witgame.business.http.result.KefuResult;
import com.talvavia.sdk.witgame.entity.LoginResult;

/**
 * Login screens get the LoginResult and the customer-service KefuResult, plus LoadingView progress.
 */
public interface LoginView extends LoadingView {

  void onLoginResult(LoginResult result);

  void onKefuResult(KefuResult result);
}
