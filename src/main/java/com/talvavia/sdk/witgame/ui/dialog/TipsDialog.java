/*
 * Shows a message dialog with one button. Its title, message and button texts are set through
 * setters that can be chained. The button closes the dialog and then runs an optional confirm
 * listener. Until the layout's views exist, the setters only store their text. onCreate wires the
 * button and then calls applyTexts, so texts set before show appear once the dialog is built.
 * Texts set later go straight into the views.
 */
package com.talvavia.sdk.witgame.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.talvavia.sdk.witgame.common.annotation.LayoutInject;
import com.talvavia.sdk.witgame.common.annotation.ResInjectType;
import com.talvavia.sdk.witgame.common.annotation.ViewInject;

/**
 * A message with one confirm button. The button closes the dialog, then calls the confirm
 * listener if one is set. Texts may be set before or after show.
 */
@LayoutInject(value = "shunbsdk_witgame_dialog_tips")
public class TipsDialog extends BaseDialog {

    @ViewInject(value = "shunbsdk_witgame_tips_tview_title", type = ResInjectType.VIEW)
    private TextView titleView;

    @ViewInject(value = "shunbsdk_witgame_tips_tview_content", type = ResInjectType.VIEW)
    private TextView contentView;

    @ViewInject(value = "shunbsdk_witgame_tips_btn_ok", type = ResInjectType.VIEW)
    private TextView okButton;

    private String title;
    private String buttonText;
    private View.OnClickListener confirmListener;

    public TipsDialog(Context context) {
        super(context);
        // With both turned off, neither the back key nor a tap outside closes the dialog; only the
        // button or a dismiss call from code does.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismiss runs before the listener, so the dialog is already closed when the
                // listener runs, and it still closes when no listener is set.
                dismiss();
                if (confirmListener != null) {
                    confirmListener.onClick(v);
                }
            }
        });
        applyTexts();
    }

    /**
     * Null texts keep the layout's own (title "提示", button "确定").
     */
    private void applyTexts() {
        // contentView is null until super.onCreate has put the views in place, so setters called
        // before that only store their text; this one check stands for all three views.
        if (contentView == null) {
            return;
        }
        if (title != null) {
            titleView.setText(title);
        }
        if (message != null) {
            contentView.setText(message);
        }
        if (buttonText != null) {
            okButton.setText(buttonText);
        }
    }

    public TipsDialog setMessage(String message) {
        this.message = message;
        applyTexts();
        return this;
    }

    public TipsDialog setTitleText(String title) {
        this.title = title;
        applyTexts();
        return this;
    }

    public TipsDialog setButtonText(String buttonText) {
        this.buttonText = buttonText;
        applyTexts();
        return this;
    }

    public TipsDialog setOnConfirmClickListener(View.OnClickListener listener) {
        this.confirmListener = listener;
        return this;
    }
}
