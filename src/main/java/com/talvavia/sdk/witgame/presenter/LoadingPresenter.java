/*
 * Implements LoadingView by forwarding to a LoadingDialog supplied through setDialog, which must
 * be called first. showLoading sets the message and then shows the dialog, and dismissLoading
 * closes it.
 */
package com.talvavia.sdk.witgame.presenter;

import android.content.Context;

import com.talvavia.sdk.witgame.common.ui.dialog.LoadingDialog;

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
        dialog.setMessage(msg);
        dialog.show();
    }

    @Override
    public LoadingDialog getProgressDialog() {
        return dialog;
    }

    @Override
    public void dismissLoading() {
        dialog.dismiss();
    }
}
