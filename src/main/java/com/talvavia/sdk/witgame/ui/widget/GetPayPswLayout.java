/*
 * Runs a two-step screen that sets a payment password after SMS verification. On the first panel,
 * the get-code button calls presenter.sendSmsCode. onSendCodeResult then starts a 60-second
 * cooldown, which countdownTask drives on mainHandler, and the next button calls verifySmsCode.
 * onVerifyResult keeps the returned token in smsToken and swaps to the second panel. There the
 * confirm button checks the two password fields and calls setPayPassword with that token, and
 * onResult reports success to the PayPswCallback. smsMobile stays empty until setPhoneStr is
 * called, and all three presenter calls pass it.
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

@LayoutInject(value = "shunbsdk_witgame_layout_payway_getpaypsw")
public class GetPayPswLayout extends BaseRelativeLayout implements BindView, PswCallback {
    /**
     * Gets onCancel from either close view and onSuccess once the password is saved; it may be
     * null, and each use checks for that.
     */
    private PayPswCallback payCallback;
    /**
     * Created in onInitView with this view registered through setSmsView and setBindView, so the
     * presenter's answers come back to the result methods below.
     */
    private AccountService presenter;
    /**
     * Token from the last successful code check. It is set in onVerifyResult, emptied when a check
     * fails, and passed to setPayPassword.
     */
    private String smsToken;
    /**
     * The first panel holds code entry and the second holds the two password fields;
     * onVerifyResult and resetForm switch which one is visible.
     */
    @ViewInject(value = "shunbsdk_witgame_layout_payway_getpaypsw_view_1", type = ResInjectType.VIEW) private View firstPanel;
    @ViewInject(value = "shunbsdk_witgame_layout_payway_getpaypsw_view_2", type = ResInjectType.VIEW) private View secondPanel;
    @ViewInject(value = "shunbsdk_witgame_layout_payway_getpaypsw_tview_label_1", type = ResInjectType.VIEW) private TextView labelText;
    @ViewInject(value = "shunbsdk_witgame_layout_payway_getpaypsw_edit_yzm", type = ResInjectType.VIEW) private EditText codeEdit;
    @ViewInject(value = "shunbsdk_witgame_layout_payway_getpaypsw_btn_getyzm", type = ResInjectType.VIEW) private TextView getCodeButton;
    @ViewInject(value = "shunbsdk_witgame_layout_payway_getpaypsw_tview_error_yzm", type = ResInjectType.VIEW) private TextView codeErrorText;
    @ViewInject(value = "shunbsdk_witgame_layout_payway_getpaypsw_edit_psw", type = ResInjectType.VIEW) private EditText pswEdit;
    @ViewInject(value = "shunbsdk_witgame_layout_payway_getpaypsw_edit_psw_re", type = ResInjectType.VIEW) private EditText pswReEdit;
    @ViewInject(value = "shunbsdk_witgame_layout_payway_getpaypsw_tview_error", type = ResInjectType.VIEW) private TextView pswErrorText;
    @ViewInject(value = "shunbsdk_witgame_layout_payway_getpaypsw_iview_eye1", type = ResInjectType.VIEW) private ImageView pswEyeView;
    @ViewInject(value = "shunbsdk_witgame_layout_payway_getpaypsw_iview_eye2", type = ResInjectType.VIEW) private ImageView pswReEyeView;

    /**
     * Seconds left before a code can be resent; 60 stands for idle. The close path, the next path
     * and the end of the countdown all set it back to 60.
     */
    private int countdown = 60;
    /**
     * Written by setPhoneStr; the label text is built from the phone argument directly.
     */
    private String phoneNumber = "";
    /**
     * Number the SMS code is sent to and checked against.
     */
    private String smsMobile = "";

    /**
     * Ticks once a second while a cooldown runs. It counts down from 59 to 0, showing the number
     * on the button. On the tick after 0 it restores the normal background, shows the resend label
     * and sets countdown back to 60 without reposting. Trace: a send shows 59 at once, 0 appears
     * 59 seconds later, and the button is usable again at 60 seconds.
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
            getCodeButton.setText("重新发送(" + countdown + ")");
            // Reposts itself. Only removeCallbacks(countdownTask), in the close, next and send
            // paths or in cancelCountdown, stops it early.
            mainHandler.postDelayed(this, 1000);
        }
    };

    public GetPayPswLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public GetPayPswLayout(Context context) {
        this(context, null);
    }

    public GetPayPswLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GetPayPswLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    @Override
    protected void onInitView(Context context) {
        // One presenter serves both the code steps and the password step.
        presenter = new AccountPresenter(context).setSmsView(this).setBindView(this);
        findViewByName("shunbsdk_witgame_layout_payway_getpaypsw_view_close").setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops the cooldown and returns the button to its first-send label so the next
                // opening starts fresh; the panels and password fields are left as they are.
                mainHandler.removeCallbacks(countdownTask);
                countdown = 60;
                getCodeButton.setText("发送验证码");
                getCodeButton.setBackgroundResource(getResourceId("shunbsdk_witgame_payway_setpaypsw_btn_getyzm_normal"));
                codeErrorText.setVisibility(View.GONE);
                if (payCallback != null) {
                    payCallback.onCancel();
                }
            }
        });
        // 获取验证码
        getCodeButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Acts only when the button shows one of the two idle labels. During the cooldown
                // the label carries a number, so taps do nothing.
                if ("发送验证码".equals(getCodeButton.getText()) || "重新发送".equals(getCodeButton.getText())) {
                    // Sends SMS type 4 to smsMobile. The result arrives in
                    // onSendCodeResult.
                    presenter.sendSmsCode(4, smsMobile);
                }
            }
        });
        // 下一步
        findViewByName("shunbsdk_witgame_layout_payway_getpaypsw_btn_next").setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed, so a code of only spaces counts as empty.
                String code = codeEdit.getText().toString().trim();
                if ("".equals(code)) {
                    codeErrorText.setVisibility(View.VISIBLE);
                    codeErrorText.setText("验证码不能为空");
                    return;
                }
                codeErrorText.setVisibility(View.GONE);
                // Ends the cooldown before the check is answered, so if the code is rejected the
                // user can request a new one at once.
                mainHandler.removeCallbacks(countdownTask);
                countdown = 60;
                getCodeButton.setText("发送验证码");
                getCodeButton.setBackgroundResource(getResourceId("shunbsdk_witgame_payway_setpaypsw_btn_getyzm_normal"));
                // The answer arrives in onVerifyResult.
                presenter.verifySmsCode(code, smsMobile);
            }
        });
        // 关闭
        findViewByName("shunbsdk_witgame_layout_payway_getpaypsw_iview_close2").setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                resetForm();
                if (payCallback != null)
                    payCallback.onCancel();
            }
        });
        // 显示或者隐藏密码
        pswEyeView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tag "0" means masked. Any other tag, including none, takes the else branch and
                // masks the field.
                if ("0".equals(v.getTag())) {
                    v.setTag("1");
                    ((ImageView) v).setImageResource(getResourceId("shunbsdk_witgame_setpaypsw_eye_open"));
                    pswEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    v.setTag("0");
                    ((ImageView) v).setImageResource(getResourceId("shunbsdk_witgame_setpaypsw_eye_close"));
                    pswEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
            }
        });
        // 显示或者隐藏密码
        pswReEyeView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same toggle as above for the confirmation field, using its own tag.
                if ("0".equals(v.getTag())) {
                    v.setTag("1");
                    ((ImageView) v).setImageResource(getResourceId("shunbsdk_witgame_setpaypsw_eye_open"));
                    pswReEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    v.setTag("0");
                    ((ImageView) v).setImageResource(getResourceId("shunbsdk_witgame_setpaypsw_eye_close"));
                    pswReEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
            }
        });
        // 确定
        findViewByName("shunbsdk_witgame_layout_payway_getpaypsw_btn_ok").setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both fields are trimmed before comparing, so leading or trailing spaces neither
                // count as content nor make the two differ.
                String psw = pswEdit.getText().toString().trim();
                if ("".equals(psw)) {
                    pswErrorText.setVisibility(View.VISIBLE);
                    pswErrorText.setText("密码不能为空");
                    return;
                }
                String re = pswReEdit.getText().toString().trim();
                // Example: "abc" and "abd" stop here with the mismatch message, and no request is
                // sent.
                if (!psw.equals(re)) {
                    pswErrorText.setVisibility(View.VISIBLE);
                    pswErrorText.setText("两次密码不一致");
                    return;
                }
                pswErrorText.setVisibility(View.GONE);
                hideKeyboard();
                // Uses smsToken from onVerifyResult; the answer arrives in onResult.
                presenter.setPayPassword(psw, smsMobile, smsToken);
            }
        });
    }

    @Override
    public void onSendCodeResult(EmptyResult result) {
        // A failed send shows the server message and starts no cooldown, so the idle label stays
        // and another tap resends.
        if (!result.isSuccess()) {
            codeErrorText.setVisibility(View.VISIBLE);
            codeErrorText.setText(result.getMessage());
        } else {
            codeErrorText.setVisibility(View.GONE);
            showToast(result.getMessage());
            // Shows 59 at once and schedules the first tick one second later, so the button cannot
            // be clicked again straight after a send. A second answer restarts the one countdown.
            mainHandler.removeCallbacks(countdownTask);
            countdown = 60;
            countdown--;
            getCodeButton.setText("重新发送(" + countdown + ")");
            getCodeButton.setBackgroundResource(getResourceId("shunbsdk_witgame_payway_setpaypsw_btn_getyzm_ing"));
            mainHandler.postDelayed(countdownTask, 1000);
        }
    }

    @Override
    public void onVerifyResult(CheckCodeResult result) {
        if (!result.isSuccess()) {
            // Clears the token from any earlier success so a stale token cannot be sent with
            // setPayPassword.
            smsToken = "";
            codeErrorText.setVisibility(View.VISIBLE);
            codeErrorText.setText(result.getMessage());
        } else {
            // Keeps the token for setPayPassword, moves to the password panel and clears the code
            // field so it is empty when the form returns to the first panel.
            smsToken = result.getCheckCode();
            codeErrorText.setVisibility(View.GONE);
            hideKeyboard();
            firstPanel.setVisibility(GONE);
            secondPanel.setVisibility(VISIBLE);
            codeEdit.setText("");
        }
    }

    @Override
    public void onResult(EmptyResult result) {
        // On success the form goes back to the first panel, with both password fields cleared and
        // masked, before the callback runs. On failure the second panel and smsToken stay, so the
        // user can retry with the same token.
        if (result.isSuccess()) {
            resetForm();
            if (payCallback != null)
                payCallback.onSuccess();
            showToast(result.getMessage());
        } else {
            pswErrorText.setVisibility(View.VISIBLE);
            pswErrorText.setText(result.getMessage());
        }
    }

    /**
     * 设置回调
     *
     * @param payCallback payCallback
     */
    public void setCallback(PayPswCallback payCallback) {
        this.payCallback = payCallback;
    }

    /**
     * 重置手机号等信息
     *
     * @param phone   手机号码
     * @param phoneHint 接收验证码的手机号
     */
    public void setPhoneStr(String phone, String phoneHint) {
        this.phoneNumber = phone;
        this.smsMobile = phoneHint;
        // labelText may be null if injection has not run yet. The phone numbers
        // are still stored, but the label is not refreshed in that case.
        if (labelText != null) {
            // The format resource is filled with phone, not phoneHint, so the label can show a
            // different number from the one the code is sent to.
            String format = this.getResources().getString(getResourceId("shunbsdk_witgame_tips_payway_setpaypsw_label_1"));
            labelText.setText(String.format(format, phone));
        }
    }

    /**
     * 隐藏键盘
     */
    private void hideKeyboard() {
        // Uses this view's window token, so it hides a keyboard serving this view's window.
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getWindowToken(), 0);
    }

    /**
     * 取消倒计时
     */
    public void cancelCountdown() {
        // Only removes the pending tick. countdown and the button label keep their current values
        // until the next successful send, which starts again from 60.
        this.mainHandler.removeCallbacks(countdownTask);
    }

    /**
     * 重置数据
     */
    private void resetForm() {
        // Returns to the first panel, hides both error texts, empties and masks both password
        // fields, and sets both eye tags to "0" so the toggles start from masked. The cooldown,
        // smsToken and the code field are not touched here.
        firstPanel.setVisibility(VISIBLE);
        secondPanel.setVisibility(GONE);
        codeErrorText.setVisibility(View.GONE);
        pswErrorText.setVisibility(View.GONE);
        pswEdit.setText("");
        pswEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
        pswReEdit.setText("");
        pswReEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
        pswEyeView.setTag("0");
        pswEyeView.setImageResource(getResourceId("shunbsdk_witgame_setpaypsw_eye_close"));
        pswReEyeView.setTag("0");
        pswReEyeView.setImageResource(getResourceId("shunbsdk_witgame_setpaypsw_eye_close"));
        hideKeyboard();
    }

    public interface PayPswCallback {
        /**
         * 返回取消
         */
        void onCancel();

        /**
         * 成功
         */
        void onSuccess();
    }

}
