/*
 * Receives one EmptyResult through onResult, plus LoadingView progress display.
 */
package com.talvavia.sdk.witgame.ui.callback;

import com.talvavia.sdk.witgame.business.http.result.EmptyResult;

public interface BindView extends LoadingView{
    void onResult(EmptyResult r);
}
