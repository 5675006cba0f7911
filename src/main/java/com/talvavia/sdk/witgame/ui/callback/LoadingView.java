package com.talvavia.sdk.witgame.ui.callback;

import com.talvavia.sdk.witgame.common.ui.dialog.LoadingDialog;

/**
 * A screen that shows a progress dialog while a presenter request runs.
 */
public interface LoadingView {
    /**
     * The dialog that showLoading and dismissLoading act on.
     */
    LoadingDialog getProgressDialog();

    void showLoading(String msg);

    void dismissLoading();
}
