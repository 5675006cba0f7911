/*
 * Shows a switch-account panel with an enter-game button, a switch-account button and a close
 * icon, all reporting to one Callback. onInitView makes the panel the click listener of all three
 * views. onClick matches the clicked view's id, looked up by resource name, to a callback method.
 */
package com.talvavia.sdk.witgame.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.talvavia.sdk.witgame.common.annotation.LayoutInject;

/**
 * Switch-account panel: enter the game with the current account, go back to the login panel to
 * pick another one, or close the panel and go on logging in.
 */
@LayoutInject(value = "shunbsdk_witgame_layout_switch_account")
public class SwitchAccountLayout extends BaseRelativeLayout implements View.OnClickListener {

    private Callback callback;

    public SwitchAccountLayout(Context context) {
        super(context);
    }

    public SwitchAccountLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwitchAccountLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onInitView(Context context) {
        findViewByName("shunbsdk_witgame_switch_account_btn_enter_game").setOnClickListener(this);
        findViewByName("shunbsdk_witgame_switch_account_btn_switch_account").setOnClickListener(this);
        findViewByName("shunbsdk_witgame_switch_account_iview_close").setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // With no callback set, clicks on all three views are ignored.
        if (callback == null) {
            return;
        }
        int id = v.getId();
        if (id == getResourceId("shunbsdk_witgame_switch_account_btn_enter_game")) {
            // The enter-game button calls onConfirm, the switch-account button calls onBack, and
            // the close icon calls onLogin; any other id is ignored.
            callback.onConfirm(v);
        } else if (id == getResourceId("shunbsdk_witgame_switch_account_btn_switch_account")) {
            callback.onBack(v);
        } else if (id == getResourceId("shunbsdk_witgame_switch_account_iview_close")) {
            callback.onLogin(v);
        }
    }

    public void setCallBack(Callback callback) {
        this.callback = callback;
    }

    public interface Callback {
        /**
         * 进入游戏
         */
        void onConfirm(View v);

        /**
         * 切换账号：回到登录面板
         */
        void onBack(View v);

        /**
         * 关闭面板，继续登录
         */
        void onLogin(View v);
    }
}
