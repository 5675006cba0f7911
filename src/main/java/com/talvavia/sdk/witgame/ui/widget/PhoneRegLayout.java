/*
 * Runs the phone-number registration screen: it collects a phone number, an SMS code, a password
 * and terms consent, checks them, and passes requests to an AccountService presenter that answers
 * through the RegisterView methods. A main-thread Handler re-posts countdownTask once a second to
 * count down on the SMS-code button. The countdown field equals maxCountdown when no countdown is
 * running, and each path that resets it also removes pending posts. One-click registration shows a
 * RegisterDialog that is created once and reused. Its storage-permission request goes through
 * PermissionActivity, and the answer comes back in onActivityResult. Results leave the view
 * through Callback, which must be set with setCallBack before onRegSuccess runs, because that
 * method calls it without a null check.
 */
package com.talvavia.sdk.witgame.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talvavia.sdk.witgame.WitGameSdk;
import com.talvavia.sdk.witgame.presenter.AccountPresenter;
import com.talvavia.sdk.witgame.presenter.AccountService;
import com.talvavia.sdk.witgame.business.http.result.AccountResult;
import com.talvavia.sdk.witgame.business.http.result.EmptyResult;
import com.talvavia.sdk.witgame.business.http.result.RegisterResponse;
import com.talvavia.sdk.witgame.common.annotation.LayoutInject;
import com.talvavia.sdk.witgame.common.annotation.ViewInject;
import com.talvavia.sdk.witgame.common.entity.CRPermission;
import com.talvavia.sdk.witgame.common.ui.activity.PermissionActivity;
import com.talvavia.sdk.witgame.common.utils.QqUtils;
import com.talvavia.sdk.witgame.data.model.Account;
import com.talvavia.sdk.witgame.common.annotation.ResInjectType;
import com.talvavia.sdk.witgame.data.database.Platform;
import com.talvavia.sdk.witgame.ui.dialog.PermissionRequester;
import com.talvavia.sdk.witgame.ui.dialog.RegisterDialog;
import com.talvavia.sdk.witgame.ui.callback.RegisterView;

/**
 * 短信注册布局
 */
@LayoutInject(value = "shunbsdk_witgame_layout_user_reg")
public class PhoneRegLayout extends BaseRelativeLayout implements View.OnClickListener,
        RegisterView {


    /**
     * Created in onInitView with this layout as its RegisterView, so it stays null until the view
     * is initialised.
     */
    private AccountService presenter;

    @ViewInject(value = "shunbsdk_witgame_user_reg_edit_phone", type = ResInjectType.VIEW)
    private PhoneEditText phoneEdit;//用户手机号输入框
    @ViewInject(value = "shunbsdk_witgame_user_reg_phone_edit_smscode", type = ResInjectType.VIEW)
    private EditText smsCodeEdit;//用户输入的验证码
    @ViewInject(value = "shunbsdk_witgame_user_reg_phone_edit_password", type = ResInjectType.VIEW)
    private EditText passwordEdit;//用户输入 的密码
    @ViewInject(value = "shunbsdk_witgame_user_reg_phone_tview_get_smscode", type = ResInjectType.VIEW)
    private TextView smsCodeButton;//获取验证码（倒计时）
    @ViewInject(value = "shunbsdk_witgame_user_reg_cbox_term", type = ResInjectType.VIEW)
    private CheckBox termCheckBox;

    /**
     * Built on the main looper in onInitView, so countdownTask always updates the button on the UI
     * thread.
     */
    private Handler handler;//验证码倒计时使用的主线程Handler
    private final int maxCountdown = 60;//最大倒计时
    /**
     * Holds the seconds left. The value maxCountdown means idle, and a tap on the get-code button
     * only sends a request in that state.
     */
    private int countdown = maxCountdown;//剩余倒计时
    /**
     * Used both as the request code for startActivityForResult and as an intent extra.
     * onActivityResult only acts on results carrying this code.
     */
    private final int permissionRequestCode = 1000000;//权限请求码

    /**
     * Created lazily by getRegisterDialog. Its account is read back in onActivityResult after the
     * permission flow.
     */
    private RegisterDialog registerDialog;//注册信息对话框
    private Callback callback;

    public void setPortrait(Boolean b) {

    }


    /**
     * The inherited ActivityProvider supplies the Activity that getRegisterDialog uses to launch
     * PermissionActivity.
     */
    public interface Callback extends ActivityProvider {
        void onTermsClick();

        void onBack(View v);

        void onRegisterInfo(Account account);
    }

    /**
     * @see BaseRelativeLayout#BaseRelativeLayout(Context)
     */
    public PhoneRegLayout(Context context) {
        super(context);
    }

    /**
     * @see BaseRelativeLayout#BaseRelativeLayout(Context, AttributeSet)
     */
    public PhoneRegLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * @see BaseRelativeLayout#BaseRelativeLayout(Context, AttributeSet, int)
     */
    public PhoneRegLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onInitView(Context context) {
        findViewByName("shunbsdk_witgame_layout_view_back").setOnClickListener(this);
        TextView title = (TextView) findViewByName("shunbsdk_witgame_layout_tview_title");
        title.setText(getStringRes("shunbsdk_witgame_reg_phone_title"));
        // Must be created before any click or SMS result posts countdownTask to it.
        handler = new Handler(Looper.getMainLooper());
        smsCodeButton.setOnClickListener(this);
        findViewByName("shunbsdk_witgame_user_reg_phone_btn_reg").setOnClickListener(this);
        findViewByName("shunbsdk_witgame_user_reg_btn_one_reg").setOnClickListener(this);
        findViewByName("shunbsdk_witgame_user_reg_tview_term").setOnClickListener(this);
        // Each of the three fields swaps the background of its parent container: bg2 while
        // focused, bg1 otherwise.
        phoneEdit.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                ViewGroup rootView = (ViewGroup) phoneEdit.getParent();
                rootView.setBackgroundResource(hasFocus ? getResourceId("shunbsdk_witgame_edit_bg2") : getResourceId("shunbsdk_witgame_edit_bg1"));
            }
        });
        smsCodeEdit.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                ViewGroup rootView = (ViewGroup) smsCodeEdit.getParent();
                rootView.setBackgroundResource(hasFocus ? getResourceId("shunbsdk_witgame_edit_bg2") : getResourceId("shunbsdk_witgame_edit_bg1"));
            }
        });
        passwordEdit.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                ViewGroup rootView = (ViewGroup) passwordEdit.getParent();
                rootView.setBackgroundResource(hasFocus ? getResourceId("shunbsdk_witgame_edit_bg2") : getResourceId("shunbsdk_witgame_edit_bg1"));
            }
        });
        // Registering this layout as the RegisterView is what routes server answers to
        // onRegSuccess, onQuickRegSuccess and onSmsCodeResult.
        presenter = new AccountPresenter(context)
                .setRegisterView(this);
    }

    @Override
    public void onRegSuccess(RegisterResponse response) {
        // Only the account id comes from the response. The username and password are what the user
        // typed, with the password trimmed the same way submitRegister sent it. The time is in
        // whole seconds, so 12345 ms becomes 12. Register type 0 marks a phone registration.
        WitGameSdk.getInstance().recordEventEnd(response.getAccountId());
        Account account = new Account()
                .setUserId(response.getAccountId())
                .setUsername(phoneEdit.getRightPhone())
                .setPassword(passwordEdit.getText().toString().trim())
                .setRememberPassword(true)
                .setAutoLogin(true)
                .setPlatform(Platform.TALVAVIA)
                .setTime(System.currentTimeMillis() / 1000)
                .setRegisterType(0);
        callback.onRegisterInfo(account);
        WitGameSdk.getInstance().getOaidPlugin()
                .reportRegister(Platform.TALVAVIA.getName(), response.isSuccess());
    }

    @Override
    public void onQuickRegSuccess(AccountResult result) {
        // The event and the register report are sent before the account is built, so they still go
        // out if building the account or showing the dialog throws.
        WitGameSdk.getInstance().recordEventEnd(result.getAccountId());
        WitGameSdk.getInstance().getOaidPlugin()
                .reportRegister(Platform.TALVAVIA.getName(), result.isSuccess());
        try {
            // The server returns the generated account details, so they are wrapped in
            // registerType 1 and shown in the dialog. A malformed result only produces a toast.
            Account account = new Account()
                    .setUserId(result.getAccountId())
                    .setUsername(result.getUserName())
                    .setPassword(result.getPassword())
                    .setRememberPassword(true)
                    .setAutoLogin(true)
                    .setPlatform(Platform.TALVAVIA)
                    .setTime(System.currentTimeMillis() / 1000)
                    .setRegisterType(1);
            getRegisterDialog(result.getMessage(), account).show();
        } catch (Exception e) {
            e.printStackTrace();
            showToast(getStringRes("shunbsdk_witgame_msg_json_exception"));
        }
    }

    @Override
    public void onSmsCodeResult(EmptyResult result) {
        // The server message is shown in every case. The old countdown is cancelled and reset
        // first, so two results in a row never leave two chains ticking the button at double
        // speed.
        showToast(result.getMessage());
        handler.removeCallbacks(countdownTask);
        countdown = maxCountdown;
        smsCodeButton.setText(getResourceId("shunbsdk_witgame_btn_reg_phone_get_smscode"));
        if (result.isSuccess()) {
            // Posting with no delay makes the first tick show "59s" at once.
            handler.post(countdownTask);//发送请求成功，启动倒计时
        }
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * @return 布局容器的可用高度
     */
    private int getAvailableHeight() {
        // Expects the first child to be a LinearLayout whose first child is also a LinearLayout
        // with LinearLayout.LayoutParams. For a height of 800 and margins of 40 and 60, the result
        // is 700.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) ((LinearLayout) ((LinearLayout) getChildAt(0)).getChildAt(0)).getLayoutParams();
        return getHeight() - params.topMargin - params.bottomMargin;
    }

    /**
     * Trace from 60: each tick subtracts one and shows the result, so the button reads 59s down to
     * 0s over 60 seconds. The next tick finds 0, restores the label, sets the value back to 60 and
     * posts nothing more, which ends the chain.
     */
    private Runnable countdownTask = new Runnable() {
        @Override
        public void run() {
            if (countdown <= 0) {
                smsCodeButton.setText(getResourceId("shunbsdk_witgame_btn_reg_phone_get_smscode"));
                countdown = maxCountdown;
            } else {
                countdown--;
                smsCodeButton.setText(countdown + "s");
                handler.postDelayed(this, 1000);
            }
        }
    };

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        // Cancelling the countdown before leaving stops the runnable from updating the button
        // after the user goes back. It also lets a later visit start idle.
        if (viewId == getResourceId("shunbsdk_witgame_layout_view_back")) {
            handler.removeCallbacks(countdownTask);
            countdown = maxCountdown;
            smsCodeButton.setText(getResourceId("shunbsdk_witgame_btn_reg_phone_get_smscode"));
            if (callback != null) {
                callback.onBack(v);
            }
        } else if (viewId == getResourceId("shunbsdk_witgame_user_reg_tview_term")) {
            logDebug(getWidth() + " " + getHeight() + " " + getPaddingLeft() + " " + getPaddingRight());
            // The terms are only opened, through the callback, when a network is available;
            // otherwise only a toast is shown.
            if (QqUtils.isNetworkAvailable(context)) {
                if (callback != null) {
                    callback.onTermsClick();
                }
            } else {
                showToast(getStringRes("shunbsdk_witgame_tips_network_no"));
            }
        } else if (viewId == getResourceId("shunbsdk_witgame_user_reg_phone_btn_reg")) {
            // validateInput returns an empty string when every check passes, and otherwise the
            // message for the first failure.
            String msg = validateInput();
            if (!"".equals(msg)) {
                showToast(msg);
                return;
            }
            submitRegister();
        } else if (viewId == getResourceId("shunbsdk_witgame_user_reg_btn_one_reg")) {
            // Starts one-click registration. The server-generated account arrives in
            // onQuickRegSuccess.
            release();
        } else if (viewId == getResourceId("shunbsdk_witgame_user_reg_phone_tview_get_smscode")) {
            // Taps while a countdown is running are ignored. An empty number and a malformed
            // number each get their own toast, and no request is sent in either case.
            if (countdown == maxCountdown) {
                if ("".equals(phoneEdit.getRightPhone())) {
                    showToast(getStringRes("shunbsdk_witgame_reg_phone_null"));
                    return;
                }
                if (phoneEdit.isValidPhone()) {
                    presenter.sendRegisterSmsCode(phoneEdit.getRightPhone());
                } else {
                    showToast(getStringRes("shunbsdk_witgame_reg_phone_error"));
                }
            }
        }
    }

    /**
     * 提交手机注册
     */
    private void submitRegister() {
        // Stops any running countdown so the get-code button is usable again while the
        // registration request is in flight.
        countdown = maxCountdown;
        handler.removeCallbacks(countdownTask);
        smsCodeButton.setText(getResourceId("shunbsdk_witgame_btn_reg_phone_get_smscode"));
        presenter.registerAccount(phoneEdit.getRightPhone(),
                passwordEdit.getText().toString().trim(), smsCodeEdit.getText().toString().trim());
    }

    public void release() {
        // Asks the presenter for a quick registration with no user input.
        presenter.quickRegister();
    }

    /**
     * 提交前验证输入
     *
     * @return 验证错误消息，空表示没有错误
     */
    private String validateInput() {
        // Checks run in order and only the first failure is reported. The password length is
        // counted before trimming, while submitRegister sends the trimmed text: "  abcd  " passes
        // with length 8 but is sent as "abcd".
        String errorMessage = "";
        if ("".equals(phoneEdit.getRightPhone())) {
            errorMessage = getStringRes("shunbsdk_witgame_reg_phone_null");
        } else if (!phoneEdit.isValidPhone()) {
            errorMessage = getStringRes("shunbsdk_witgame_reg_phone_error");
        } else if ("".equals(smsCodeEdit.getText().toString().trim())) {
            errorMessage = getStringRes("shunbsdk_witgame_hint_getback_code_sms");
        } else if (passwordEdit.getText().toString().length() == 0) {
            errorMessage = getStringRes("shunbsdk_witgame_msg_empty_password");
        } else if (passwordEdit.getText().toString().length() < 6) {
            errorMessage = getStringRes("shunbsdk_witgame_hint_reg_phone_password");
        } else if (!termCheckBox.isChecked()) {
            // Prefixes "请" to the two joined resource strings to form the consent reminder.
            errorMessage = "请" + getStringRes("shunbsdk_witgame_tips_agree") + getStringRes("shunbsdk_witgame_tips_term");
        }
        return errorMessage;
    }

    /**
     * 获取注册信息对话框实例
     */
    private RegisterDialog getRegisterDialog(String msg, Account account) {
        // The dialog is created once and reused. Account and message are overwritten on every
        // call, so it always shows the latest result. The same instance is what onActivityResult
        // reads back.
        if (registerDialog == null) {
            registerDialog = new RegisterDialog(context);
            // When the dialog reports its final account, it is passed out through onRegisterInfo
            // if a callback is set.
            registerDialog.setCallback(new RegisterDialog.Callback() {
                @Override
                public void onResult(Account account) {
                    if (callback != null) {
                        callback.onRegisterInfo(account);
                    }
                }
            }).setPermissionRequester(new PermissionRequester() {
                @Override
                public void requestPermission() {
                    //请求权限
                    if (callback != null) {
                        // With a callback but no activity this throws. With no callback the
                        // request does nothing.
                        Activity activity = callback.getActivity();
                        if (activity == null) {
                            throw new NullPointerException("activity is null");
                        }
                        Intent intent = new Intent(activity, PermissionActivity.class);
                        intent.putExtra("KEY_REQUEST_PERMISSION_CODE", permissionRequestCode);
                        // Requests both external-storage read and write permissions.
                        String[] permissions = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
                        intent.putExtra("KEY_REQUEST_PERMISSIONS", permissions);
                        intent.putExtra("KEY_REQUEST_PERMISSION_NAME", getStringRes("shunbsdk_witgame_msg_request_permission_desc_external_storage"));//权限功能的说明
                        // PermissionActivity's answer comes back under permissionRequestCode and
                        // is handled in onActivityResult.
                        activity.startActivityForResult(intent, permissionRequestCode);
                        //只关闭dialog，不回调外部
                        registerDialog.setOnDismissListener(null);
                        registerDialog.dismiss();
                    }
                }

            });
        }
        // Account and message are replaced on every call, even when the dialog already exists.
        registerDialog.setAccount(account);
        registerDialog.setMessage(msg);
        return registerDialog;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for other request codes are ignored after the superclass handles them.
        if (requestCode == permissionRequestCode) {
            if (registerDialog != null) {
                // Pauses the dialog's own countdown while the permission answer is handled. It
                // resumes only when every permission was granted.
                registerDialog.pauseCountdown();
            }
            if (resultCode == Activity.RESULT_OK) {
                // With no extras there is nothing to check, so the stored account is reported as
                // it stands.
                if (data == null || data.getExtras() == null) {
                    showToast("data is null");
                    if (callback != null && registerDialog != null) {
                        //没有返回数据，也要回调外部
                        callback.onRegisterInfo(registerDialog.getAccount());
                    }
                    return;
                }
                Parcelable[] parcelables = data.getParcelableArrayExtra("KEY_REQUEST_RESULT");
                // An empty or missing result array closes the dialog and reports nothing.
                if (parcelables == null || parcelables.length == 0) {
                    registerDialog.dismiss();
                    return;
                }

                // Starts false but is overwritten by every entry, and the loop stops at the first
                // denial. The array is non-empty here, so [granted, denied] gives false and
                // [granted, granted] gives true.
                boolean allGranted = false;
                for (Parcelable parcelable : parcelables) {
                    CRPermission crPermission = (CRPermission) parcelable;
                    allGranted = crPermission.getResult() == PackageManager.PERMISSION_GRANTED;
                    if (!allGranted) {
                        break;
                    }
                }
                // Only when every permission was granted does the dialog resume its countdown.
                // Otherwise a toast is shown and the dialog is dismissed.
                if (allGranted) {
                    registerDialog.resumeCountdown();
                } else {
                    showToast("需要的权限未全部授予");
                    registerDialog.dismiss();
                }
            } else {
                // A cancelled or failed permission activity still reports the dialog's account, so
                // registration reaches the caller either way.
                if (callback != null && registerDialog != null) {
                    //权限未授予，也要回调外部
                    callback.onRegisterInfo(registerDialog.getAccount());
                }
            }

        }
    }

    /**
     * Stores the receiver for back, terms and registration results. onRegSuccess needs it set,
     * while the other paths check for null.
     */
    public void setCallBack(Callback callback) {
        this.callback = callback;
    }
}
