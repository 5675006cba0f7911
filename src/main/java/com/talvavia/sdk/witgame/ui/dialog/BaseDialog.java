/*
 * Base class for the SDK dialogs. It implements LoadingView with a single LoadingDialog that is
 * created lazily and reused, and it reads the current login result from the WitGameSdk singleton.
 */
package com.talvavia.sdk.witgame.ui.dialog;

import android.content.Context;

import com.talvavia.sdk.witgame.WitGameSdk;
import com.talvavia.sdk.witgame.common.ui.dialog.CommonDialog;
import com.talvavia.sdk.witgame.common.ui.dialog.LoadingDialog;
import com.talvavia.sdk.witgame.entity.LoginResult;
import com.talvavia.sdk.witgame.ui.callback.LoadingView;

/**
 * 基类对话框
 */
public class BaseDialog extends CommonDialog implements LoadingView {

    /**
     * Stays null until getProgressDialog or showLoading first runs. After that, every later call
     * reuses the same instance.
     */
    private LoadingDialog progressDialog;

    public BaseDialog(Context context) {
        super(context);
    }

    public BaseDialog(Context context, String message) {
        super(context, message);
    }

    public LoginResult getLoginResult() {
        return WitGameSdk.getInstance().getLoginResult();
    }

    @Override
    public LoadingDialog getProgressDialog() {
        // The dialog is created once, and that instance cannot be cancelled by the back key or an
        // outside touch.
        if (null == progressDialog) {
            progressDialog = new LoadingDialog(getContext());
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
        }
        return progressDialog;
    }

    @Override
    public void showLoading(String txt) {
        progressDialog = getProgressDialog();
        progressDialog.setMessage(txt);
        progressDialog.show();
    }

    /**
     * Does nothing if showLoading was never called.
     */
    @Override
    public void dismissLoading() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }
}
