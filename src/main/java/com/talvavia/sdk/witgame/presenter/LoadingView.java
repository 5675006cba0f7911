package com.talvavia.sdk.witgame.presenter;

/**
 * The presenter's name for the one loading callback in ui.callback.
 */
public interface LoadingView extends com.talvavia.sdk.witgame.ui.callback.LoadingView {
    /**
     * Callers pass text already resolved from string resources.
     */
    void showLoading(String msg);
}
