package com.talvavia.sdk.witgame.ui.callback;

import com.talvavia.sdk.witgame.business.http.result.CheckCodeResult;
import com.talvavia.sdk.witgame.business.http.result.EmptyResult;

/**
 * Receives CheckCodeResult via onVerifyResult and EmptyResult via onSendCodeResult, plus LoadingView
 * progress.
 */
public interface PswCallback extends LoadingView {

  void onVerifyResult(CheckCodeResult result);

  void onSendCodeResult(EmptyResult emptyResult);
}
