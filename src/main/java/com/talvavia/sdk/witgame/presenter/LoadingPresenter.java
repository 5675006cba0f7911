package com.talvavia.sdk.witgame.presenter;

import android.content.Context;

import com.talvavia.sdk.witgame.ui.view.LoadingDialog;

public class LoadingPresenter extends BasePresenter implements LoadingView {
    private LoadingDialog dialog;

    public LoadingPresenter(Context context) {
        super(context);
    }

    public LoadingPresenter setDialog(LoadingDialog dialog) {
        this.dialog = dialog;
        return this;
    }

    @Override
    public void showLoading(String msg) {
        dialog.showLoading(getString("shunbsdk_witgame_msg_loading"));
    }
}
