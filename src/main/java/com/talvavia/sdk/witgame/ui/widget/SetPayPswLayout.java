/*
 * Drives a two-step pay-password screen. Step one sends and checks an SMS code for smsMobile, and
 * step two reads the new password twice and submits it with the ticket from that check. Button
 * taps check input locally and then call the AccountService presenter, whose answers come back
 * through onSendCodeResult, onVerifyResult and onResult. Those answers switch the steps, show
 * errors or notify the Callback. A Runnable reposted on mainHandler counts the resend button down
 * and shares the countdown field with stopCountdown. Until setPhoneStr runs, smsMobile is empty
 * and that empty value is what the presenter receives.
 */
package com.talvavia.sdk.witgame.ui.widget;

import android.content.Context;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.talvavia.sdk.witgame.business.http.result.CheckCodeResult;
import com.talvavia.sdk.witgame.business.http.result.EmptyResult;
import com.talvavia.sdk.witgame.common.annotation.LayoutInject;
import com.talvavia.sdk.witgame.common.annotation.ResInjectType;
import com.talvavia.sdk.witgame.common.annotation.ViewInject;
import com.talvavia.sdk.witgame.presenter.AccountPresenter;
import com.talvavia.sdk.witgame.presenter.AccountService;
import com.talvavia.sdk.witgame.ui.callback.BindView;
import com.talvavia.sdk.witgame.ui.callback.PswCallback;

/**
 * 设置支付密码页面控件（两步：验证短信验证码 → 输入密码）
 */
@LayoutInject(value = "shunbsdk_witgame_layout_payway_setpaypsw")
public class SetPayPswLayout extends BaseRelativeLayout implements BindView, PswCallback {

    /**
     * Implemented by the host: onClose runs after either close control has reset the form, and
     * onSuccess after the presenter reports the password as set.
     */
    public interface Callback {
        void onClose();
        void onSuccess();
    }

    @ViewInject(value = "shunbsdk_witgame_layout_payway_setpaypsw_view_1", type = ResInjectType.VIEW) private View stepOneView;
    @ViewInject(value = "shunbsdk_witgame_layout_payway_setpaypsw_view_2", type = ResInjectType.VIEW) private View stepTwoView;
    @ViewInject(value = "shunbsdk_witgame_layout_payway_setpaypsw_tview_label_1", type = ResInjectType.VIEW) private TextView phoneLabel;
    @ViewInject(value = "shunbsdk_witgame_layout_payway_setpaypsw_edit_yzm", type = ResInjectType.VIEW) private EditText codeInput;
    @ViewInject(value = "shunbsdk_witgame_layout_payway_setpaypsw_btn_getyzm", type = ResInjectType.VIEW) private TextView getCodeButton;
    @ViewInject(value = "shunbsdk_witgame_layout_payway_setpaypsw_tview_error_yzm", type = ResInjectType.VIEW) private TextView codeErrorText;
    @ViewInject(value = "shunbsdk_witgame_layout_payway_setpaypsw_edit_psw", type = ResInjectType.VIEW) private EditText passwordInput;
    @ViewInject(value = "shunbsdk_witgame_layout_payway_setpaypsw_edit_psw_re", type = ResInjectType.VIEW) private EditText repeatPasswordInput;
    @ViewInject(value = "shunbsdk_witgame_layout_payway_setpaypsw_tview_error", type = ResInjectType.VIEW) private TextView errorText;
    @ViewInject(value = "shunbsdk_witgame_layout_payway_setpaypsw_iview_eye1", type = ResInjectType.VIEW) private ImageView passwordEyeIcon;
    @ViewInject(value = "shunbsdk_witgame_layout_payway_setpaypsw_iview_eye2", type = ResInjectType.VIEW) private ImageView repeatEyeIcon;

    /**
     * Created in onInitView, so it is null before that.
     */
    private AccountService presenter;
    private Callback callback;
    /**
     * Seconds left on the resend timer. 60 also marks the idle state, which is how stopCountdown
     * tells whether a countdown is running.
     */
    private int countdown = 60;
    /**
     * Only shown in phoneLabel; sending, checking and submitting all use smsMobile.
     */
    private String phone = "";
    private String smsMobile = "";
    /**
     * Null until the first check result, then the returned check code on success or "" on failure.
     */
    private String ticket;

    /**
     * Trace after a send: the first run turns 60 into 59 and shows "重新发送(59)", and each later run
     * a second apart drops one more. The run that shows "(0)" is followed by one that takes the
     * restore branch, about 60 seconds after the first run.
     */
    private final Runnable countdownTask = new Runnable() {
        @Override
        public void run() {
            if (countdown <= 0) {
                getCodeButton.setBackgroundResource(getResourceId("shunbsdk_witgame_payway_setpaypsw_btn_getyzm_normal"));
                getCodeButton.setText("重新发送");
                countdown = 60;
                return;
            }
            countdown--;
            getCodeButton.setBackgroundResource(getResourceId("shunbsdk_witgame_payway_setpaypsw_btn_getyzm_ing"));
            getCodeButton.setText("重新发送" + "(" + countdown + ")");
            // Reposting itself keeps the timer going; removeCallbacks on countdownTask cancels
            // only the pending run.
            mainHandler.postDelayed(this, 1000);
        }
    };

    public SetPayPswLayout(Context context) {
        this(context, null);
    }

    public SetPayPswLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The three-argument and two-argument constructors pass 0 for any style they lack and all end
     * in the four-argument super constructor. Any setup therefore belongs in onInitView, not in one
     * constructor.
     */
    public SetPayPswLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public SetPayPswLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onInitView(Context context) {
        // The presenter gets this layout as both of its view targets, so its results arrive
        // through the overriding result methods below.
        presenter = new AccountPresenter(context).setSmsView(this).setBindView(this);
        // 获取验证码: only "发送验证码" or "重新发送" sends, so taps during the countdown are ignored.
        getCodeButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("发送验证码".equals(getCodeButton.getText()) || "重新发送".equals(getCodeButton.getText())) {
                    presenter.sendSmsCode(4, smsMobile);
                }
            }
        });
        // Each listener owns one field, so the two eyes toggle independently.
        passwordEyeIcon.setOnClickListener(new EyeClickListener(passwordInput));
        repeatEyeIcon.setOnClickListener(new EyeClickListener(repeatPasswordInput));

        initButtons();
    }

    private void initButtons() {
        OnClickListener closeListener = new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The timer is stopped before the form reset and the callback, so the button is
                // already restored when the host is told.
                stopCountdown();
                resetForm();
                if (callback != null) {
                    callback.onClose();
                }
            }
        };
        findViewByName("shunbsdk_witgame_layout_payway_setpaypsw_view_close").setOnClickListener(closeListener);
        findViewByName("shunbsdk_witgame_layout_payway_setpaypsw_iview_close2").setOnClickListener(closeListener);
        // 下一步
        findViewByName("shunbsdk_witgame_layout_payway_setpaypsw_btn_next").setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming makes a whitespace-only code count as empty.
                String code = codeInput.getText().toString().trim();
                if ("".equals(code)) {
                    codeErrorText.setVisibility(View.VISIBLE);
                    codeErrorText.setText("验证码不能为空");
                    return;
                }
                codeErrorText.setVisibility(View.GONE);
                // The outcome arrives in onVerifyResult, which decides whether step two is shown.
                presenter.verifySmsCode(code, smsMobile);
            }
        });
        // 确定
        findViewByName("shunbsdk_witgame_layout_payway_setpaypsw_btn_ok").setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                String psw = passwordInput.getText().toString().trim();
                if ("".equals(psw)) {
                    errorText.setVisibility(View.VISIBLE);
                    errorText.setText("密码不能为空");
                    return;
                }
                // Both values are trimmed before comparing, so "abc " and "abc" match.
                if (!psw.equals(repeatPasswordInput.getText().toString().trim())) {
                    errorText.setVisibility(View.VISIBLE);
                    errorText.setText("两次密码不一致");
                    return;
                }
                errorText.setVisibility(View.GONE);
                hideKeyboard();
                // ticket is the token of the last successful code check.
                presenter.setPayPassword(psw, smsMobile, ticket);
            }
        });
    }

    @Override
    public void onSendCodeResult(EmptyResult result) {
        if (!result.isSuccess()) {
            codeErrorText.setVisibility(View.VISIBLE);
            codeErrorText.setText(result.getMessage());
            return;
        }
        codeErrorText.setVisibility(View.GONE);
        showToast(result.getMessage());
        // Cancel, reset, then post, so a second successful send restarts from 60 rather than
        // running two timers that each decrement the shared counter.
        mainHandler.removeCallbacks(countdownTask);
        countdown = 60;
        mainHandler.post(countdownTask);
    }

    @Override
    public void onVerifyResult(CheckCodeResult result) {
        if (!result.isSuccess()) {
            ticket = "";
            codeErrorText.setVisibility(View.VISIBLE);
            codeErrorText.setText(result.getMessage());
            return;
        }
        // Kept for the password submit in step two.
        ticket = result.getCheckCode();
        codeErrorText.setVisibility(View.GONE);
        // Restores the resend button now, so step one is idle if the form is later reset back to
        // it.
        stopCountdown();
        hideKeyboard();
        stepOneView.setVisibility(GONE);
        stepTwoView.setVisibility(VISIBLE);
        codeInput.setText("");
    }

    @Override
    public void onResult(EmptyResult result) {
        if (result.isSuccess()) {
            // The form returns to step one before the host hears of success; the toast follows the
            // callback.
            resetForm();
            if (callback != null) {
                callback.onSuccess();
            }
            showToast(result.getMessage());
        } else {
            errorText.setVisibility(View.VISIBLE);
            errorText.setText(result.getMessage());
        }
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * Shows the phone number in the label; phoneHint is the number the code is sent to and checked
     * with.
     */
    public void setPhoneStr(String phone, String phoneHint) {
        this.phone = phone;
        this.smsMobile = phoneHint;
        // The resource string is used as a format pattern with phone as its argument.
        phoneLabel.setText(String.format(getStringRes("shunbsdk_witgame_tips_payway_setpaypsw_label_1"), phone));
    }

    /**
     * Ends a running countdown at once: its last run restores the button and puts the counter back
     * to 60.
     */
    public void stopCountdown() {
        mainHandler.removeCallbacks(countdownTask);
        // A countdown posted but not yet run still reads 60 and has changed nothing, so removing
        // the callback is enough.
        if (countdown < 60) {
            countdown = 0;
            // Running it directly with countdown at 0 takes the restore branch, which sets 60 and
            // does not repost.
            countdownTask.run();
        }
    }

    /**
     * Leaves the timer and ticket alone. The close path stops the timer first, and a successful
     * submit comes after onVerifyResult has already stopped it.
     */
    private void resetForm() {
        stepOneView.setVisibility(VISIBLE);
        stepTwoView.setVisibility(GONE);
        codeErrorText.setVisibility(View.GONE);
        errorText.setVisibility(View.GONE);
        codeInput.setText("");
        passwordInput.setText("");
        repeatPasswordInput.setText("");
        hideKeyboard();
    }

    private void hideKeyboard() {
        // The request uses this layout's window token, so the keyboard of whichever field has
        // focus in this window is hidden.
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getWindowToken(), 0);
    }

    /**
     * Shows or hides one password field; the icon's tag is "1" while shown and "0" while hidden.
     */
    private class EyeClickListener implements OnClickListener {
        private final EditText edit;

        EyeClickListener(EditText edit) {
            this.edit = edit;
        }

        @Override
        public void onClick(View v) {
            // An untagged icon gives show false, so its first tap sets "0" and keeps the field
            // masked. The next tap sees "0" and reveals the text.
            boolean show = "0".equals(v.getTag());
            v.setTag(show ? "1" : "0");
            ((ImageView) v).setImageResource(getResourceId(show ? "shunbsdk_witgame_setpaypsw_eye_open" : "shunbsdk_witgame_setpaypsw_eye_close"));
            edit.setTransformationMethod(show ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
        }
    }
}
