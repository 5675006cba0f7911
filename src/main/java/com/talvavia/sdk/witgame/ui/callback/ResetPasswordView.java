package com.talvavia.sdk.witgame.ui.callback;

import com.talvavia.sdk.witgame.business.http.result.EmptyResult;

/**
 * Password reset screens get separate success and failure calls, plus LoadingView progress.
 */
public interface ResetPasswordView extends LoadingView {

  public void onSuccess(EmptyResult result);

  public void onFailure(EmptyResult result);
}
