package com.talvavia.sdk.witgame.presenter;

public interface LoadingView {
    void showLoading(String msg);
}
