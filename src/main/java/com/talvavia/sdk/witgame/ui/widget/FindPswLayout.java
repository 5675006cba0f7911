/*
 * Password recovery panel: the user enters a phone number, requests an SMS code, then submits the
 * code with a new password. onClick validates input and calls AccountService, which reports back
 * through the ResetPasswordView methods onSmsCodeResult and onResetPasswordResult. The countdown
 * field and countdownTask, run on a main-looper handler, form a resend timer that blocks new code
 * requests until it ends; the back button, a submit and each SMS result stop and reset it.
 * BackListener is told when the user backs out or the reset succeeds.
 */
package com.talvavia.sdk.witgame.ui.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.talvavia.sdk.witgame.business.http.result.EmptyResult;
import com.talvavia.sdk.witgame.common.annotation.LayoutInject;
import com.talvavia.sdk.witgame.common.annotation.ResInjectType;
import com.talvavia.sdk.witgame.common.annotation.ViewInject;
import com.talvavia.sdk.witgame.presenter.AccountPresenter;
import com.talvavia.sdk.witgame.presenter.AccountService;
import com.talvavia.sdk.witgame.ui.callback.ResetPasswordView;
import com.talvavia.sdk.witgame.ui.dialog.TipsDialog;

@LayoutInject(value = "shunbsdk_witgame_layout_user_getback_psw")
public class FindPswLayout extends BaseRelativeLayout implements View.OnClickListener, ResetPasswordView {

    @ViewInject(value = "shunbsdk_witgame_user_findpsw_phone", type = ResInjectType.VIEW)
    private PhoneEditText phoneInput;

    @ViewInject(value = "shunbsdk_witgame_user_findpsw_edit_code_sms", type = ResInjectType.VIEW)
    private EditText smsCodeInput;

    @ViewInject(value = "shunbsdk_witgame_user_findpsw_edit_password", type = ResInjectType.VIEW)
    private EditText passwordInput;

    @ViewInject(value = "shunbsdk_witgame_user_findpsw_btn_ok", type = ResInjectType.VIEW)
    private Button confirmButton;

    @ViewInject(value = "shunbsdk_witgame_user_findpsw_tview_getsmscode", type = ResInjectType.VIEW)
    private TextView smsButton;

    /**
     * Length of the resend timer; countdown equals this value only while no timer is running.
     */
    private final int smsCountdownSeconds = 60;

    private Handler handler;

    private int countdown = smsCountdownSeconds;

    private TipsDialog tipsDialog;

    private AccountService pswService;

    public FindPswLayout(Context context) {
        super(context);
    }

    public FindPswLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FindPswLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onInitView(Context context) {
        findViewByName("shunbsdk_witgame_layout_view_back").setOnClickListener(this);
        ((TextView) findViewByName("shunbsdk_witgame_layout_tview_title")).setText(getStringRes("shunbsdk_witgame_getback_psw_title"));
        // Bound to the main looper so countdownTask can update smsButton on each post.
        handler = new Handler(Looper.getMainLooper());
        confirmButton.setOnClickListener(this);
        smsButton.setOnClickListener(this);
        // Registers this layout as the presenter's ResetPasswordView, so request results come back
        // to the two callbacks below.
        pswService = new AccountPresenter(context).setResetPasswordView(this);
        // Each of the three inputs swaps its parent container between bg1 when unfocused and bg2
        // when focused.
        phoneInput.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                ViewGroup parent = (ViewGroup) phoneInput.getParent();
                String res = "shunbsdk_witgame_edit_bg1";
                if (hasFocus) {
                    res = "shunbsdk_witgame_edit_bg2";
                }
                parent.setBackgroundResource(getResourceId(res));
            }
        });
        smsCodeInput.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                ViewGroup parent = (ViewGroup) smsCodeInput.getParent();
                String res = "shunbsdk_witgame_edit_bg1";
                if (hasFocus) {
                    res = "shunbsdk_witgame_edit_bg2";
                }
                parent.setBackgroundResource(getResourceId(res));
            }
        });
        passwordInput.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                ViewGroup parent = (ViewGroup) passwordInput.getParent();
                String res = "shunbsdk_witgame_edit_bg1";
                if (hasFocus) {
                    res = "shunbsdk_witgame_edit_bg2";
                }
                parent.setBackgroundResource(getResourceId(res));
            }
        });
    }

    @Override
    public void onClick(View v) {
        // View ids are looked up by resource name at runtime, so an if chain is used instead of a
        // switch.
        int id = v.getId();
        if (id == getResourceId("shunbsdk_witgame_layout_view_back")) {
            // Leaving stops any pending tick and restores the label, so coming back later starts
            // with code requests allowed.
            handler.removeCallbacks(countdownTask);
            countdown = smsCountdownSeconds;
            smsButton.setText(getResourceId("shunbsdk_witgame_btn_reg_phone_get_smscode"));
            if (backListener != null) {
                backListener.onBack();
            }
        } else if (id == getResourceId("shunbsdk_witgame_user_findpsw_tview_getsmscode")) {
            // Any value other than 60 means a timer is running, so taps during it are ignored.
            if (countdown != smsCountdownSeconds) {
                return;
            }
            if ("".equals(phoneInput.getRightPhone())) {
                showToast(getStringRes("shunbsdk_witgame_msg_empty_phone_number"));
                return;
            }
            if (!phoneInput.isValidPhone()) {
                showToast(getStringRes("shunbsdk_witgame_tips_phone_error"));
                return;
            }
            // The countdown is not started here; it starts only in onSmsCodeResult when the
            // result reports success.
            pswService.sendResetSmsCode(phoneInput.getRightPhone());
        } else if (id == getResourceId("shunbsdk_witgame_user_findpsw_btn_ok")) {
            // Checks run in order and stop at the first failure with one toast: phone present,
            // phone valid, code present, trimmed password at least 6 characters; e.g. " abc12 "
            // trims to 5 characters and is rejected.
            String phone = phoneInput.getRightPhone();
            String code = smsCodeInput.getText().toString().trim();
            String password = passwordInput.getText().toString().trim();
            if (phone.isEmpty()) {
                showToast(getStringRes("shunbsdk_witgame_msg_empty_phone_number"));
                return;
            }
            if (!phoneInput.isValidPhone()) {
                showToast(getStringRes("shunbsdk_witgame_tips_phone_error"));
                return;
            }
            if (code.isEmpty()) {
                showToast(getStringRes("shunbsdk_witgame_msg_verifycode_sms_error"));
                return;
            }
            if (password.length() < 6) {
                showToast(getStringRes("shunbsdk_witgame_hint_getback_psw_psw"));
                return;
            }
            // The timer is cleared before the request, so the SMS button works again whatever the
            // reset returns.
            countdown = smsCountdownSeconds;
            handler.removeCallbacks(countdownTask);
            smsButton.setText(getResourceId("shunbsdk_witgame_btn_reg_phone_get_smscode"));
            pswService.resetPassword(phone, code, password);
        }
    }

    /**
     * Each run lowers countdown by one, shows it and reschedules itself a second later; starting
     * from 60 the label reads 59s down to 0s, then the next run restores the text and resets to
     * 60, which reopens code requests.
     */
    private Runnable countdownTask = new Runnable() {

        @Override
        public void run() {
            if (countdown <= 0) {
                smsButton.setText(getResourceId("shunbsdk_witgame_btn_reg_phone_get_smscode"));
                countdown = smsCountdownSeconds;
            } else {
                countdown--;
                smsButton.setText(countdown + "s");
                handler.postDelayed(this, 1000);
            }
        }
    };

    @Override
    public void onResetPasswordResult(EmptyResult result) {
        // Failure shows the server message; success shows nothing and hands control to
        // BackListener.
        if (!result.isSuccess()) {
            showToast(result.getMessage());
        } else {
            if (backListener != null) {
                backListener.onBack();
            }
        }
    }

    @Override
    public void onSmsCodeResult(EmptyResult result) {
        // The message is shown for success and failure alike.
        showToast(result.getMessage());
        // Any running timer is cleared first, so two successful results cannot leave two tick
        // chains posting at once.
        handler.removeCallbacks(countdownTask);
        countdown = smsCountdownSeconds;
        smsButton.setText(getResourceId("shunbsdk_witgame_btn_reg_phone_get_smscode"));
        if (result.isSuccess()) {
            // Posted with no delay, so the first tick shows 59s right away.
            handler.post(countdownTask);
        }
    }

    public void setPortrait(Boolean isPortrait) {

    }

    private TipsDialog getTipsDialog(String buttonText) {
        return initTipsDialog("", buttonText);
    }

    /**
     * Creates one TipsDialog on first use and reuses it, setting title and button text on each
     * call; getTipsDialog passes an empty title.
     */
    private TipsDialog initTipsDialog(String title,
                                      final String buttonText) {
        if (tipsDialog == null) {
            tipsDialog = new TipsDialog(context);
        }
        tipsDialog.setTitleText(title).setButtonText(buttonText);
        return tipsDialog;
    }

    /**
     * Implemented by the host to leave this panel; called on the back button and after a
     * successful reset.
     */
    public interface BackListener {
        public void onBack();
    }

    private BackListener backListener;

    public void setCallBack(BackListener backListener) {
        this.backListener = backListener;
    }
}
