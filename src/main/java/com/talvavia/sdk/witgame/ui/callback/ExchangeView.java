/*
 * Receives the exchange outcome as a RawResult, plus LoadingView progress.
 */
package com.talvavia.sdk.witgame.ui.callback;

import com.talvavia.sdk.witgame.business.http.result.RawResult;

public interface ExchangeView extends LoadingView{

	public void handleExchange(RawResult result);
}
