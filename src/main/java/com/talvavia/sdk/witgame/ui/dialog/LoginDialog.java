package com.talvavia.sdk.witgame.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import com.talvavia.sdk.witgame.common.annotation.LayoutInject;
import com.talvavia.sdk.witgame.data.DataManager;

/**
 * 隐藏悬浮窗提示
 *
 * FloatView shows it when the icon is dropped on the hide zone. Its "不再提示" box goes to the
 * settings store (noTipsHideFloat), so later drops hide the icon without asking.
 */
@LayoutInject(value = "shunbsdk_witgame_dialog_hide_floatwindow")
public class LoginDialog extends BaseDialog {

    private Callback callback;

    public LoginDialog(Context context) {
        super(context);
        // Back and outside taps cannot close it, so the OK button, which stores the choice, is the
        // way out.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Final so the click listeners below can read it.
        final CheckBox noTipsBox = (CheckBox) findViewByName("shunbsdk_witgame_dialog_hide_floatwindow_cbox");
        // The whole row toggles the box.
        findViewByName("shunbsdk_witgame_dialog_hide_floatwindow_layout_check").setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                noTipsBox.toggle();
            }
        });
        // The dialog is dismissed before the callback is told.
        findViewByName("shunbsdk_witgame_dialog_hide_floatwindow_btn_ok").setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stored before dismiss and whether or not a callback is set. An unchecked box
                // writes false, which clears an earlier 不再提示.
                DataManager.getInstance(getContext()).setNoTipsHideFloat(noTipsBox.isChecked());
                dismiss();
                if (callback != null) {
                    callback.onDismiss();
                }
            }
        });
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public interface Callback {

        void onDismiss();
    }
}
