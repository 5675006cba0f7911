/*
 * Shows an exit confirmation panel whose quit and continue buttons both report to one Callback.
 * onInitView makes the panel the click listener of both buttons. onClick compares the clicked
 * view's id with ids looked up by resource name, then calls onExit or onCancel.
 */
package com.talvavia.sdk.witgame.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.talvavia.sdk.witgame.common.annotation.LayoutInject;

/**
 * Exit confirmation panel: quitting the game or going on playing, both reported through Callback.
 */
@LayoutInject(value = "shunbsdk_witgame_layout_exit")
public class ExitLayout extends BaseRelativeLayout implements View.OnClickListener {

    private Callback callback;

    public ExitLayout(Context context) {
        super(context);
    }

    public ExitLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExitLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onInitView(Context context) {
        findViewByName("shunbsdk_witgame_user_exit_btn_quit").setOnClickListener(this);
        findViewByName("shunbsdk_witgame_user_exit_btn_continue_game").setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Until setCallBack has been given a callback, clicks on either button do nothing.
        if (callback == null) {
            return;
        }
        // The ids are looked up by name on every click; a view with neither id is ignored.
        if (v.getId() == getResourceId("shunbsdk_witgame_user_exit_btn_quit")) {
            callback.onExit(v);
        } else if (v.getId() == getResourceId("shunbsdk_witgame_user_exit_btn_continue_game")) {
            callback.onCancel(v);
        }
    }

    public void setCallBack(Callback callback) {
        this.callback = callback;
    }

    public interface Callback {
        /**
         * 退出游戏
         */
        void onExit(View v);

        /**
         * 继续游戏
         */
        void onCancel(View v);
    }
}
