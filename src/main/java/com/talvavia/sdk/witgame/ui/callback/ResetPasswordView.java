package com.talvavia.sdk.witgame.ui.callback;

import com.talvavia.sdk.witgame.business.http.result.EmptyResult;

/**
 * Password reset screens get the reset and SMS code results, plus LoadingView progress.
 */
public interface ResetPasswordView extends LoadingView {

  public void onResetPasswordResult(EmptyResult result);

  public void onSmsCodeResult(EmptyResult result);
}
