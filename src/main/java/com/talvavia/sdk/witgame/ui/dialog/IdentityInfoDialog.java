package com.talvavia.sdk.witgame.ui.dialog;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talvavia.sdk.witgame.common.annotation.LayoutInject;

/**
 * 身份认证结果
 *
 */
@LayoutInject(value = "shunbsdk_witgame_dialog_identity_ok")
public class IdentityInfoDialog extends BaseDialog {

    /**
     * Set message through setIdentityInfo before the first show. onCreate copies it into the view once,
     * so later calls do not change the shown text.
     */
    private Callback listener;
    private String message;

    public IdentityInfoDialog(Context context) {
        super(context);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The dialog is dismissed before onConfirm is called.
        findViewByName("shunbsdk_witgame_dialog_identity_btn_ok").setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.onConfirm();
                }
            }
        });
        //设置大小
        Resources resources = getContext().getResources();
        Configuration configuration = resources.getConfiguration();
        DisplayMetrics display = resources.getDisplayMetrics();
        // Same sizing as IdentityDialog: portrait and the portrait screen orientations give the
        // shorter side as width with wrapped height; otherwise a square of the shorter side.
        if (configuration.orientation == Configuration.ORIENTATION_PORTRAIT
                || configuration.orientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT
                || configuration.orientation == ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
                || configuration.orientation == ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT) {
            rootView.getLayoutParams().width = (Math.min(display.widthPixels, display.heightPixels));
            rootView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else {
            rootView.getLayoutParams().width = (Math.min(display.widthPixels, display.heightPixels));
            rootView.getLayoutParams().height = (Math.min(display.widthPixels, display.heightPixels));
        }
        rootView.requestLayout();
        ((TextView)findViewByName("shunbsdk_witgame_dialog_identity_ok_tview_msg")).setText(message);
    }

    /**
     * Returns this so calls can be chained with setCallback.
     */
    public IdentityInfoDialog setIdentityInfo(String message) {
        this.message = message;
        return this;
    }

    @Override
    public void show() {
        super.show();
    }

    public IdentityInfoDialog setCallback(Callback listener) {
        this.listener = listener;
        return this;
    }

    public interface Callback {

        void onConfirm();
    }
}
