package com.talvavia.sdk.witgame.ui.callback;

import com.talvavia.sdk.witgame.business.http.result.EmptyResult;

/**
 * Receives SMS send outcomes as EmptyResult, with LoadingView progress display.
 */
public interface RealNameView extends LoadingView {

    void onSmsSent(EmptyResult result);

    void onSmsFailed(EmptyResult result);
}
