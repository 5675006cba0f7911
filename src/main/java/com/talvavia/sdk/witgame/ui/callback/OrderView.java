package com.talvavia.sdk.witgame.ui.callback;

import com.talvavia.sdk.witgame.business.http.result.EmptyResult;
import com.talvavia.sdk.witgame.business.http.result.QueryOrderResult;

/**
 * Receives order query results and the payment confirmation, plus LoadingView progress.
 */
public interface OrderView extends LoadingView {

  void onPayStatusEmpty(EmptyResult result);

  void onExtraInfo(QueryOrderResult result);

  void onPayStatus(EmptyResult result);

}
