package com.talvavia.sdk.witgame.common.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.talvavia.sdk.witgame.common.annotation.LayoutInject;
import com.talvavia.sdk.witgame.common.annotation.ResInjectType;
import com.talvavia.sdk.witgame.common.annotation.ViewInject;

/**
 * Progress dialog with one line of text, shown while a request runs.
 */
@LayoutInject(value = "shunbsdk_witgame_dialog_pprocess")
public class LoadingDialog extends CommonDialog {

    @ViewInject(value = "shunbsdk_witgame_dialog_pprocess_tview_msg", type = ResInjectType.VIEW)
    private TextView messageView;

    public LoadingDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies a message stored by setMessage before the first show. From the one-argument
        // constructor it is null.
        messageView.setText(message);
    }

    /**
     * May be called before or after show; the text is applied once the view exists.
     */
    public void setMessage(String message) {
        this.message = message;
        // The view exists only after onCreate, which a Dialog runs on its first show.
        if (messageView != null) {
            messageView.setText(message);
        }
    }
}
