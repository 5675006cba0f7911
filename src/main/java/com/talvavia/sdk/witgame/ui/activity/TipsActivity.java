/*
 * Shows a modal tip with a title, a message and one OK button, sized to 80% of the screen's
 * shorter side. The action of the OK button is chosen by the integer in EXTRA_OPT. Other screens
 * start it with a message and option code; LoginActivity, for example, uses 10000 to block play
 * and exit the game. Back is ignored, so the OK button is the only way the code itself leaves the
 * screen.
 */
package com.talvavia.sdk.witgame.ui.activity;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.talvavia.sdk.witgame.WitGameSdk;
import com.talvavia.sdk.witgame.common.annotation.LayoutInject;
import com.talvavia.sdk.witgame.common.annotation.ResInjectType;
import com.talvavia.sdk.witgame.common.annotation.ViewInject;
import com.talvavia.sdk.witgame.entity.ExitResult;
import com.talvavia.sdk.witgame.entity.LoginResult;
import com.talvavia.sdk.witgame.entity.PayResult;
import com.talvavia.sdk.witgame.ui.dialog.IdentityDialog;
import com.talvavia.sdk.witgame.ui.dialog.IdentityInfoDialog;

@LayoutInject(value = "shunbsdk_witgame_activity_tips") public class TipsActivity extends BaseActivity
    implements View.OnClickListener {
    public static final String EXTRA_MSG = "msg";
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_OPT = "opt";
    @ViewInject(value = "shunbsdk_witgame_activity_tips_tview_title", type = ResInjectType.VIEW)
    private TextView titleView;
    @ViewInject(value = "shunbsdk_witgame_activity_tips_tview_content", type = ResInjectType.VIEW)
    private TextView contentView;
    @ViewInject(value = "shunbsdk_witgame_activity_tips_btn_ok", type = ResInjectType.VIEW)
    private Button okButton;
    private String msg = "";
    @ViewInject(value = "shunbsdk_witgame_root_layout", type = ResInjectType.VIEW) private View rootLayout;
    private String title;
    /**
     * Action of the OK button: 10000 exits the game, 10001 opens real-name verification,
     * 10002 closes this screen, and 10003 closes it and reports a failed payment with the message.
     */
    private int optType = -1;

    @Override protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setFinishOnTouchOutside(false);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS,
            WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        super.onCreate(savedInstanceState);

        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        DisplayMetrics dm = this.getResources().getDisplayMetrics();
        // Using the shorter side keeps the width the same in portrait and landscape; on a
        // 1080x2340 display the dialog is 864px wide.
        int width = Math.min(dm.widthPixels, dm.heightPixels);
        lp.width = (int) (width * 0.8);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

        okButton.setOnClickListener(this);
        // Missing extras become empty strings and are trimmed; an empty title falls back to the
        // default tip title resource.
        title = getIntent().getStringExtra(EXTRA_TITLE) == null ? ""
            : getIntent().getStringExtra(EXTRA_TITLE).trim();
        msg = getIntent().getStringExtra(EXTRA_MSG) == null ? ""
            : getIntent().getStringExtra(EXTRA_MSG).trim();
        titleView.setText(
            title.isEmpty() ? getText(getResourceId("shunbsdk_witgame_title_tip")) : title);
        contentView.setText(msg != null ? msg : "");
        optType = getIntent().getIntExtra(EXTRA_OPT, -1);
        // 10001 relabels the button to start real-name verification. 10000, 10002 and 10003 use a
        // confirm label, and any other value uses the default OK string.
        if (optType == 10001) {
            okButton.setText("开始实名认证");
            rootLayout.setVisibility(View.VISIBLE);
            contentView.setText(msg);
        } else if (optType == 10000 || optType == 10002 || optType == 10003) {
            okButton.setText("确定");
            rootLayout.setVisibility(View.VISIBLE);
            contentView.setText(msg);
        } else {
            rootLayout.setVisibility(View.VISIBLE);
            okButton.setText(getStringByName("shunbsdk_witgame_tips_ok"));
        }
    }

    @Override public void onClick(View v) {
        if (v.getId() == getResourceId("shunbsdk_witgame_activity_tips_btn_ok")) {
            // 10000 marks the shared login result as EXIT_GAME and reports a successful exit
            // carrying the message. 10003 reports a failed payment. For codes outside 10000 to
            // 10003, including the default -1, the click does nothing.
            if (optType == 10000) {
                WitGameSdk.getInstance()
                    .getLoginResult()
                    .setStatus(LoginResult.Status.EXIT_GAME)
                    .setErrorMsg(msg);
                ExitResult exitResult = new ExitResult().setSeccuss().setErrorMsg(msg);
                WitGameSdk.getInstance().exit(this, exitResult);
                finish();
            } else if (optType == 10001) {
                showIdentityDialog();
            } else if (optType == 10002) {
                finish();
            } else if (optType == 10003) {
                PayResult payResult = new PayResult().setFail().setErrorMsg(msg);
                WitGameSdk.getInstance().finishPay(this, payResult, true);
            }
        }
    }

    /**
     * Cancelling leaves the tip screen open so the player can try again; only confirming the saved
     * identity info closes it.
     */
    private void showIdentityDialog() {
        final IdentityDialog identityDialog = new IdentityDialog(this);
        identityDialog.setCallback(new IdentityDialog.Callback() {
            @Override public void onCancel() {

            }

            @Override public void onSaveIdentityInfoSuccess(String identityInfo) {
                new IdentityInfoDialog(TipsActivity.this).setIdentityInfo(identityInfo)
                    .setCallback(new IdentityInfoDialog.Callback() {
                        @Override public void onConfirm() {
                            TipsActivity.this.finish();
                        }
                    }).show();
            }
        });
        identityDialog.show();
    }

    /**
     * Empty on purpose, so the back key cannot skip the required action.
     */
    @Override public void onBackPressed() {
    }
}
