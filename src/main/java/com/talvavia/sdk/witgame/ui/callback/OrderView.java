package com.talvavia.sdk.witgame.ui.callback;

import com.talvavia.sdk.witgame.business.http.result.EmptyResult;
import com.talvavia.sdk.witgame.business.http.result.QueryOrderResult;

/**
 * Receives check, register info and register failure results, plus LoadingView progress.
 */
public interface OrderView extends LoadingView {

  void onCheckResult(EmptyResult result);

  void onRegisterInfo(QueryOrderResult result);

  void onRegisterFailed(EmptyResult result);

}
