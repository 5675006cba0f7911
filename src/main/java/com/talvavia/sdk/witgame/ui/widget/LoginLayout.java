/*
 * Drives an account login form: it fills the username and password fields from locally stored
 * accounts, checks the input, and hands credentials to an AccountPresenter, which answers through
 * the LoginView methods onLoginResult and onKefuResult. onInitView wires the click, checkbox and
 * focus listeners. It also loads the saved Platform.TALVAVIA accounts into a list shared with a
 * dropdown adapter, and registers a broadcast receiver whose success path logs in through
 * presenter.loginBox. Results, customer-service data and navigation clicks go to a LoginCallback
 * set by the host, and each forwarding step is skipped while no callback is set. The host must
 * call unregisterAuthReceiver to undo the registration made in onInitView.
 */
package com.talvavia.sdk.witgame.ui.widget;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.DialogInterface.OnCancelListener;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnFocusChangeListener;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.talvavia.sdk.witgame.common.annotation.LayoutInject;
import com.talvavia.sdk.witgame.common.annotation.ResInjectType;
import com.talvavia.sdk.witgame.common.annotation.ViewInject;
import com.talvavia.sdk.witgame.common.ui.dialog.LoadingDialog;
import com.talvavia.sdk.witgame.common.utils.LogHelper;
import com.talvavia.sdk.witgame.business.http.result.KefuResult;
import com.talvavia.sdk.witgame.data.model.Account;
import com.talvavia.sdk.witgame.data.database.Platform;
import com.talvavia.sdk.witgame.entity.LoginResult;
import com.talvavia.sdk.witgame.presenter.AccountPresenter;
import com.talvavia.sdk.witgame.presenter.AccountService;
import com.talvavia.sdk.witgame.ui.adapter.LoginAccountAdapter;
import com.talvavia.sdk.witgame.ui.callback.LoginView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

@LayoutInject(value = "shunbsdk_witgame_layout_user_login")
public class LoginLayout extends BaseRelativeLayout implements OnClickListener, LoginView {

    @ViewInject(value = "shunbsdk_witgame_user_login_edit_username", type = ResInjectType.VIEW)
    private EditText usernameEdit;

    @ViewInject(value = "shunbsdk_witgame_user_login_edit_password", type = ResInjectType.VIEW)
    private EditText passwordEdit;

    @ViewInject(value = "shunbsdk_witgame_user_login_cbox_psw", type = ResInjectType.VIEW)
    private CheckBox rememberBox;

    @ViewInject(value = "shunbsdk_witgame_user_login_cbox_auto_login", type = ResInjectType.VIEW)
    private CheckBox autoLoginBox;

    @ViewInject(value = "shunbsdk_witgame_user_login_tview_findpsw", type = ResInjectType.VIEW)
    private TextView findPasswordView;

    /**
     * Backing list of the dropdown adapter; it is refilled in place with clear and addAll rather
     * than replaced, so the adapter built over this same instance keeps seeing current data.
     */
    private ArrayList<Account> accounts;
    private LoginAccountAdapter accountAdapter;
    /**
     * Built lazily by showAccountPopup and reused; it is set back to null after a delete so the
     * next open builds it again.
     */
    private PopupWindow accountPopup;

    private AccountService presenter;

    private LoginCallback callBack;
    private Account regAccount;

    private AuthResultReceiver authReceiver;
    /**
     * Cached after the first query so later customer-service clicks reuse a successful result
     * instead of querying again.
     */
    private KefuResult kefuResult;
    /**
     * Set when the loading dialog is cancelled; while true, onLoginResult reports a cancel to the
     * callback instead of the presenter's result.
     */
    private boolean loginCancelled;

    public LoginLayout(Context context) {
        super(context);
    }

    public LoginLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LoginLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onInitView(Context context) {
        findViewByName("shunbsdk_witgame_user_login_view_kefu").setOnClickListener(this);
        findViewByName("shunbsdk_witgame_user_login_view_select_account").setOnClickListener(this);
        findViewByName("shunbsdk_witgame_user_login_view_findpsw").setOnClickListener(this);
        findViewByName("shunbsdk_witgame_user_login_tview_remind_psw").setOnClickListener(this);
        findViewByName("shunbsdk_witgame_user_login_tview_auto_login").setOnClickListener(this);
        findViewByName("shunbsdk_witgame_user_login_btn_login").setOnClickListener(this);
        findViewByName("shunbsdk_witgame_user_login_btn_reg").setOnClickListener(this);

        // 设置下划线
        findPasswordView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);

        // Auto-login depends on remembering the password, so checking auto-login while remember is
        // off is undone right away.
        autoLoginBox.setOnCheckedChangeListener(new OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!rememberBox.isChecked()) {
                    autoLoginBox.setChecked(false);
                }
            }
        });

        // Clearing remember also clears auto-login, which keeps the rule that auto-login is only
        // checked together with remember.
        rememberBox.setOnCheckedChangeListener(new OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!isChecked) {
                    autoLoginBox.setChecked(false);
                }
            }
        });

        // 创建Presenter
        presenter = new AccountPresenter(context).setLoginView(this);

        accounts = new ArrayList<>();
        accountAdapter = new LoginAccountAdapter(context, accounts);
        accountAdapter.setDeleteListener(new LoginAccountAdapter.DeleteListener() {
            @Override
            public void onItemDelete(View view, int position) {
                // accounts.remove returns the removed Account, so the same entry leaves both the
                // shown list and the stored data. The fields are then refilled from the new first
                // entry, or cleared when none is left.
                loginData.deleteAccount(accounts.remove(position));
                if (accounts.size() > 0) {
                    setFirstSBAccount(accounts.get(0));
                } else {
                    setFirstSBAccount(null);
                }
                accountPopup.dismiss();
                // Nulling the popup makes showAccountPopup build a new one on the next click
                // instead of returning early.
                accountPopup = null;
            }
        });

        accounts.clear();
        accounts.addAll(loginData.getAccountsByPlatform(Platform.TALVAVIA));
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        for (Account user : accounts) {
            // getTime is in seconds and is multiplied by the long literal 1000L, so the product is
            // computed as a long; a value of 2000000000 seconds gives 2000000000000 ms, which
            // would not fit in an int.
            logDebug(user.getUserId() + " " + user.getTime() + " " + sdf.format(new Date(user.getTime() * 1000L)));
        }
        // The list was refilled in place above, so the adapter must be told its data changed.
        accountAdapter.notifyDataSetChanged();

        if (accounts.size() > 0) {
            setFirstSBAccount(accounts.get(0));
        }

        usernameEdit.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The highlight goes on the parent container, not the EditText: bg2 while focused,
                // bg1 otherwise. The password field below does the same.
                ViewGroup parent = (ViewGroup) usernameEdit.getParent();
                String bgName;
                if (hasFocus) {
                    bgName = "shunbsdk_witgame_edit_bg2";
                } else {
                    bgName = "shunbsdk_witgame_edit_bg1";
                }
                parent.setBackgroundResource(getResourceId(bgName));
            }
        });

        passwordEdit.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                ViewGroup parent = (ViewGroup) passwordEdit.getParent();
                String bgName;
                if (hasFocus) {
                    bgName = "shunbsdk_witgame_edit_bg2";
                } else {
                    bgName = "shunbsdk_witgame_edit_bg1";
                }
                parent.setBackgroundResource(getResourceId(bgName));
            }
        });

        authReceiver = new AuthResultReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.pipaw.browser.auth_sign");
        // The box app sends this broadcast from its own process. Targeting Android 14, a runtime
        // receiver must say it is exported to hear it; the flag exists from Android 13 (API 33).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(authReceiver, intentFilter, Context.RECEIVER_EXPORTED);
        } else {
            context.registerReceiver(authReceiver, intentFilter);
        }
    }

    @Override
    public void onLoginResult(LoginResult result) {
        // A cancelled dialog does not stop the request, so a late result is replaced here by a
        // cancel result with its own message.
        if (loginCancelled) {
            if (callBack != null) {
                LoginResult res = new LoginResult();
                res.setCancel().setErrorMsg(getStringRes("shunbsdk_witgame_msg_fail_login_cancel"));
                callBack.onLoginResult(res);
            }
        } else {
            if (callBack != null) {
                callBack.onLoginResult(result);
            }
        }
    }

    @Override
    public void onKefuResult(KefuResult kefuResult) {

        // The result is cached before the success check, so a failed result is also stored;
        // onClick still queries again because it tests isSuccess.
        this.kefuResult = kefuResult;

        // adds fixed contact entries
        kefuResult.getQqList().add("100000001");
        kefuResult.getQqList().add("100000002");
        kefuResult.getTelList().add("13000000000");

        if (kefuResult.isSuccess()) {
            if (callBack != null) {
                callBack.onKefuResult(kefuResult);
            }
        } else {
            showToast(kefuResult.getMessage());
        }
    }

    @Override
    public LoadingDialog getProgressDialog() {
        // The super call creates or fetches the progressDialog field, and the cancel listener is
        // attached each time this getter is used.
        super.getProgressDialog();
        progressDialog.setOnCancelListener(new OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                dismissLoading();
                loginCancelled = true;
            }
        });
        return progressDialog;
    }

    public void autoLogin() {
        // Only the latest stored account decides whether to log in automatically; login then sends
        // whatever the fields hold at that moment.
        Account account = loginData.getLatestAccount();
        if (account == null) {
            return;
        }
        // Both flags must be set and the account must belong to Platform.TALVAVIA; otherwise
        // nothing happens and the user logs in by hand.
        if (account.isRememberPassword() && account.isAutoLogin()) {
            if (account.getPlatformId() == Platform.TALVAVIA.getId()) {
                login();
            }
        }
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == getResourceId("shunbsdk_witgame_user_login_view_kefu")) {
            if (kefuResult == null || !kefuResult.isSuccess()) {
                presenter.queryKefuInfo();
            } else if (callBack != null) {
                callBack.onKefuResult(kefuResult);
            }
        } else if (viewId == getResourceId("shunbsdk_witgame_user_login_view_select_account")) {
            // The popup is built first so it is never null here; the same button then toggles it
            // between shown and dismissed.
            showAccountPopup();
            if (!accountPopup.isShowing()) {
                accountPopup.showAsDropDown(usernameEdit);
            } else {
                accountPopup.dismiss();
            }
        } else if (viewId == getResourceId("shunbsdk_witgame_user_login_view_findpsw")) {
            if (callBack != null) {
                // The layout is hidden only when a callback exists to show the password-recovery
                // screen, so the user is not left with an empty view.
                LoginLayout.this.setVisibility(View.GONE);
                callBack.onFindPasswordClick();
            }
        } else if (viewId == getResourceId("shunbsdk_witgame_user_login_tview_remind_psw")) {
            // Tapping the label toggles the box. Unchecking remember also clears auto-login.
            rememberBox.setChecked(!rememberBox.isChecked());
            if (!rememberBox.isChecked()) {
                autoLoginBox.setChecked(false);
            }
        } else if (viewId == getResourceId("shunbsdk_witgame_user_login_tview_auto_login")) {
            // The auto-login label does nothing while remember is off.
            if (rememberBox.isChecked()) {
                autoLoginBox.setChecked(!autoLoginBox.isChecked());
            }
        } else if (viewId == getResourceId("shunbsdk_witgame_user_login_btn_login")) {
            loginCancelled = false;
            login();
        } else if (viewId == getResourceId("shunbsdk_witgame_user_login_btn_reg")) {
            if (callBack != null) {
                callBack.onRegisterClick(view);
            }
        }
    }

    /**
     * With null, every field and box is cleared. Otherwise the account's values are copied in, and
     * auto-login is checked only when remember is also set. The cursor is moved to the end of the
     * username either way.
     */
    public void setFirstSBAccount(Account account) {
        if (account == null) {
            usernameEdit.setText("");
            passwordEdit.setText("");
            rememberBox.setChecked(false);
            autoLoginBox.setChecked(false);
            usernameEdit.setSelection(usernameEdit.getText().length());
            return;
        }
        usernameEdit.setText(account.getUsername());
        passwordEdit.setText(account.getPassword());
        rememberBox.setChecked(account.isRememberPassword());
        autoLoginBox.setChecked(account.isRememberPassword() ? account.isAutoLogin() : false);
        usernameEdit.setSelection(usernameEdit.getText().length());
    }

    /**
     * Stores a new account, fills the form with it and reloads the dropdown list. Unlike
     * setFirstSBAccount, a null account leaves the form untouched.
     */
    public void setRegAccount(Account account) {
        this.regAccount = account;
        if (account != null) {
            usernameEdit.setText(account.getUsername());
            passwordEdit.setText(account.getPassword());
            rememberBox.setChecked(account.isRememberPassword());
            autoLoginBox.setChecked(account.isRememberPassword() ? account.isAutoLogin() : false);

            LogHelper.e("saveAccount", account.toString());
            loginData.saveAccount(account);
            accounts.clear();
            accounts.addAll(loginData.getAccountsByPlatform(Platform.TALVAVIA));
            accountAdapter.notifyDataSetChanged();
        }
    }

    public void setPortrait(Boolean isPortrait) {
    }

    /**
     * An empty string means the input is valid. Username is checked before password, so only the
     * first missing field is reported, and a field of only spaces counts as empty.
     */
    private String getInputError() {
        String error;

        error = "";

        if ("".equals(usernameEdit.getText().toString().trim())) {
            error = context.getString(getResourceId("shunbsdk_witgame_msg_login_username_null"));
            return error;
        }

        if ("".equals(passwordEdit.getText().toString().trim())) {
            error = context.getString(getResourceId("shunbsdk_witgame_msg_login_password_null"));
            return error;
        }

        return error;
    }

    public void login() {
        String inputError = getInputError();

        if (!"".equals(inputError)) {
            showToast(inputError);
            return;
        }

        // The flag is reset before each request so a cancel from an earlier attempt does not turn
        // this result into a cancel.
        loginCancelled = false;
        // The username is trimmed but the password is sent as typed. Auto-login is sent as false
        // whenever remember is off, whatever the box shows.
        presenter.loginAccount(
                usernameEdit.getText().toString().trim(),
                passwordEdit.getText().toString(),
                rememberBox.isChecked(),
                rememberBox.isChecked() ? autoLoginBox.isChecked() : false);
    }

    public void unregisterAuthReceiver() {
        // Undoes the registration made in onInitView. Android throws IllegalArgumentException when
        // a receiver that is no longer registered is removed, so this should run once per
        // registration.
        context.unregisterReceiver(authReceiver);
    }

    private void showAccountPopup() {
        // An existing popup is reused as is, so its list is only refreshed when it is rebuilt
        // after a delete.
        if (accountPopup != null) {
            return;
        }
        accounts.clear();
        accounts.addAll(loginData.getAccountsByPlatform(Platform.TALVAVIA));

        ListView accountListView = new ListView(context);
        accountListView.setBackgroundColor(Color.WHITE);
        accountListView.setDivider(new ColorDrawable(0xffd2d2d2));
        accountListView.setDividerHeight(1);
        accountListView.setAdapter(accountAdapter);

        accountListView.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Account account = (Account) adapterView.getItemAtPosition(i);
                usernameEdit.setText(account.getUsername());
                passwordEdit.setText(account.getPassword());
                // The selection lengths come from the account strings just set, which puts each
                // cursor at the end of its text.
                usernameEdit.setSelection(account.getUsername().length());
                passwordEdit.setSelection(account.getPassword().length());
                accountPopup.dismiss();
                rememberBox.setChecked(account.isRememberPassword());
                autoLoginBox.setChecked(account.isRememberPassword() ? account.isAutoLogin() : false);
            }
        });

        View btnSelect = findViewById(getResourceId("shunbsdk_witgame_user_login_view_select_account"));
        // The width spans the select button plus the username field plus 5 pixels, measured when
        // the popup is first built. Being focusable and outside-touchable with a background
        // drawable lets a tap outside close it.
        accountPopup = new PopupWindow(accountListView, btnSelect.getWidth() + usernameEdit.getWidth() + 5, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        accountPopup.setOutsideTouchable(true);
        accountPopup.setBackgroundDrawable(new BitmapDrawable());
    }

    public LoginCallback getCallBack() {
        return callBack;
    }

    public void setCallBack(LoginCallback callBack) {
        this.callBack = callBack;
    }

    public interface LoginCallback {
        void onLoginResult(LoginResult result);

        void onAccountChanged();

        void onFindPasswordClick();

        void onRegisterClick(View v);

        void onKefuResult(KefuResult kefuResult);
    }

    private class AuthResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing code defaults to 1, so a broadcast without one counts as a failure. Only 0
            // leads to a login with the uid and token, and every other code shows the sent
            // message.
            int errorCode = intent.getIntExtra("code", 1);
            String errorMsg = intent.getStringExtra("msg");
            String token = intent.getStringExtra("token");
            String uid = intent.getStringExtra("uid");
            if (errorCode == 0) {
                showToast("授权成功");
                presenter.loginBox(uid, token);
            } else if (2 == errorCode) {
                showToast(errorMsg);
            } else {
                showToast(errorMsg);
            }
        }
    }
}
