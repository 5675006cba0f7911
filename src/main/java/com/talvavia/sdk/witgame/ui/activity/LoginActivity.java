/*
 * Hosts the SDK login dialog, which swaps between several stacked panels in one window: login,
 * phone registration, switch account, find password, exit, customer service and a terms article.
 * Each panel gets a callback from onCreate that hides itself and shows the next one, so visibility
 * toggling is the only navigation. A successful login first asks the server whether the player may
 * play. The answer then leads to a block screen, a real-name identity dialog, or
 * WitGameSdk.performLogin. onCreate also registers an SMS receiver, and onDestroy unregisters it.
 */
package com.talvavia.sdk.witgame.ui.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.telephony.SmsMessage;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.talvavia.sdk.witgame.WitGameSdk;
import com.talvavia.sdk.witgame.business.BusinessApiFactory;
import com.talvavia.sdk.witgame.business.ResponseCallback;
import com.talvavia.sdk.witgame.business.http.result.CanPlayResult;
import com.talvavia.sdk.witgame.business.http.result.KefuResult;
import com.talvavia.sdk.witgame.common.annotation.LayoutInject;
import com.talvavia.sdk.witgame.common.annotation.ResInjectType;
import com.talvavia.sdk.witgame.common.annotation.ViewInject;
import com.talvavia.sdk.witgame.data.database.Platform;
import com.talvavia.sdk.witgame.data.model.Account;
import com.talvavia.sdk.witgame.entity.ExitResult;
import com.talvavia.sdk.witgame.entity.LoginResult;
import com.talvavia.sdk.witgame.presenter.AccountPresenter;
import com.talvavia.sdk.witgame.presenter.AccountService;
import com.talvavia.sdk.witgame.ui.dialog.IdentityDialog;
import com.talvavia.sdk.witgame.ui.dialog.IdentityInfoDialog;
import com.talvavia.sdk.witgame.ui.dialog.TipsDialog;
import com.talvavia.sdk.witgame.ui.widget.ArticleLayout;
import com.talvavia.sdk.witgame.ui.widget.ExitLayout;
import com.talvavia.sdk.witgame.ui.widget.FindPswLayout;
import com.talvavia.sdk.witgame.ui.widget.KefuLayout;
import com.talvavia.sdk.witgame.ui.widget.LoginLayout;
import com.talvavia.sdk.witgame.ui.widget.PhoneRegLayout;
import com.talvavia.sdk.witgame.ui.widget.SwitchAccountLayout;

import java.util.HashMap;

@LayoutInject(value = "shunbsdk_witgame_activity_user_login") public class LoginActivity
    extends BaseActivity {
    @ViewInject(value = "shunbsdk_witgame_user_login_root", type = ResInjectType.VIEW)
    private LoginLayout loginLayout;
    @ViewInject(value = "shunbsdk_witgame_user_reg_phone_root", type = ResInjectType.VIEW)
    private PhoneRegLayout phoneRegLayout;
    @ViewInject(value = "shunbsdk_witgame_user_switch_account_root", type = ResInjectType.VIEW)
    private SwitchAccountLayout switchAccountLayout;
    @ViewInject(value = "shunbsdk_witgame_user_findpsw_root", type = ResInjectType.VIEW)
    private FindPswLayout findPswLayout;
    @ViewInject(value = "shunbsdk_witgame_user_exit", type = ResInjectType.VIEW)
    private ExitLayout exitLayout;
    @ViewInject(value = "shunbsdk_witgame_user_kefu", type = ResInjectType.VIEW)
    private KefuLayout kefuLayout;
    @ViewInject(value = "shunbsdk_witgame_article", type = ResInjectType.VIEW)
    private ArticleLayout articleLayout;
    private AccountService accountHelper;
    /**
     * Created and registered at the end of onCreate, then unregistered and set to null in
     * onDestroy; the null check there covers the early finish path where it was never created.
     */
    private SMSBroadcastReceiver smsReceiver;
    private final String smsAction = "android.provider.Telephony.SMS_RECEIVED";

    private final String logTag = LoginActivity.class.getSimpleName() + "_";
    private Object pendingObject;
    private IdentityDialog identityDialog;

    /**
     * requestWindowFeature must run before any content view is set, so the window setup here comes
     * before super.onCreate.
     */
    @Override protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setFinishOnTouchOutside(false);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS,
            WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // The 40px side padding and full width with wrapped height make the activity fill the
        // screen width as a dialog-style strip, minus a margin on each side.
        window.getDecorView().setPadding(40, 0, 40, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        // Only one login screen may be open at a time
        int num = 0;
        // Counts activities in the SDK's stack by simple class name. A count above one means a
        // second LoginActivity instance is stacked, so this one finishes before any panel or
        // receiver is wired up.
        for (Activity activity : WitGameSdk.getInstance().getActivityStack()) {
            log(" " + activity.getClass().getSimpleName());
            if (activity.getClass().getSimpleName().equals(LoginActivity.class.getSimpleName())) {
                num++;
            }
        }
        if (num > 1) {
            finish();
            return;
        }
        // One identity dialog per activity, reused whenever the can-play query answers code 2.
        // Both of its outcomes end in a forced performLogin, after the player confirms either the
        // trial-play warning or the saved identity info.
        identityDialog = new IdentityDialog(this);
        identityDialog.setCallback(new IdentityDialog.Callback() {
            @Override public void onCancel() {
                TipsDialog tipsDialog = new TipsDialog(LoginActivity.this);
                tipsDialog.setMessage("未实名用户只能试玩一小时!");
                tipsDialog.setOnConfirmClickListener(new View.OnClickListener() {
                    @Override public void onClick(View v) {
                        WitGameSdk.getInstance().performLogin(LoginActivity.this, true);
                    }
                });
                tipsDialog.show();
            }

            @Override public void onSaveIdentityInfoSuccess(String identityInfo) {
                log("onSaveIdentityInfoSuccess");
                IdentityInfoDialog identityInfoDialog = new IdentityInfoDialog(LoginActivity.this);
                identityInfoDialog.setIdentityInfo(identityInfo);
                identityInfoDialog.setCallback(new IdentityInfoDialog.Callback() {
                    @Override public void onConfirm() {
                        WitGameSdk.getInstance().performLogin(LoginActivity.this, true);
                    }
                });
                identityInfoDialog.show();
            }
        });
        accountHelper = new AccountPresenter(this);
        // Register and find-password only flip panel visibility; onAccountChanged deliberately
        // does nothing.
        loginLayout.setCallBack(new LoginLayout.LoginCallback() {
            @Override public void onAccountChanged() {

            }

            @Override public void onRegisterClick(View v) {
                phoneRegLayout.setVisibility(View.VISIBLE);
                loginLayout.setVisibility(View.GONE);
            }

            @Override public void onFindPasswordClick() {
                loginLayout.setVisibility(View.GONE);
                findPswLayout.setVisibility(View.VISIBLE);
            }

            // On failure, the error is shown as a toast and the failed status is copied into the
            // SDK's shared login result; the play check is skipped.
            @Override public void onLoginResult(LoginResult loginResult) {
                if (!loginResult.isSeccuss()) {
                    showToast(loginResult.getErrorMsg());
                    WitGameSdk.getInstance().getLoginResult().setStatus(loginResult.getStatus());
                    return;
                }
                // The can-play query is sent with no parameters. Its code picks the route: 0
                // blocks, 1 logs in, 2 asks for identity, and any other value also logs in.
                BusinessApiFactory.getInstance(LoginActivity.this).queryCanPlay(new HashMap<String, Object>(),
                    new ResponseCallback<CanPlayResult>() {
                        @Override public void onResponse(CanPlayResult result) {
                            // Code 0 marks the shared login result as failed and opens
                            // TipsActivity with option 10000, whose OK button exits the game. This
                            // activity then finishes.
                            if (result.getCanPlayCode() == 0) {
                                WitGameSdk.getInstance()
                                    .getLoginResult()
                                    .setFail()
                                    .setErrorMsg(result.getMessage());
                                Intent intent = new Intent(LoginActivity.this, TipsActivity.class);
                                intent.putExtra(TipsActivity.EXTRA_MSG, result.getMessage());
                                intent.putExtra(TipsActivity.EXTRA_OPT, 10000);
                                startActivity(intent);
                                LoginActivity.this.finish();
                                return;
                            }
                            if (result.getCanPlayCode() == 1) {
                                WitGameSdk.getInstance().performLogin(LoginActivity.this, true);
                                return;
                            }
                            // Code 2 shows the identity dialog; performLogin then runs only from
                            // that dialog's callbacks.
                            if (result.getCanPlayCode() == 2) {
                                identityDialog.show();
                                return;
                            }
                            WitGameSdk.getInstance().performLogin(LoginActivity.this, true);
                        }
                    });
            }

            @Override public void onKefuResult(KefuResult kefuResult) {
                loginLayout.setVisibility(View.GONE);
                // Customer service data is filled in only the first time, so later results
                // reuse the existing items.
                if (!kefuLayout.hasItems()) {
                    kefuLayout.setKefuData(kefuResult.getQqList(), kefuResult.getTelList());
                }
                kefuLayout.setVisibility(View.VISIBLE);
            }
        });
        phoneRegLayout.setCallBack(new PhoneRegLayout.Callback() {

            // After registration the new account is handed straight to the login panel and logged
            // in without further input.
            @Override public void onRegisterInfo(Account account) {
                phoneRegLayout.setVisibility(View.GONE);
                loginLayout.setVisibility(View.VISIBLE);
                loginLayout.setRegAccount(account);
                loginLayout.login();
            }

            @Override public void onBack(View v) {
                phoneRegLayout.setVisibility(View.GONE);
                loginLayout.setVisibility(View.VISIBLE);
            }

            @Override public Activity getActivity() {
                return LoginActivity.this;
            }

            @Override public void onTermsClick() {
                phoneRegLayout.setVisibility(View.GONE);
                articleLayout.setVisibility(View.VISIBLE);
                // The article panel takes the registration panel's current height, so swapping
                // them does not change the window's height; onClose swaps back.
                articleLayout.getLayoutParams().height = phoneRegLayout.getHeight();
                articleLayout.requestLayout();
                articleLayout.loadUrl("https://sdk.example/service.html");
            }
        });
        switchAccountLayout.setCallBack(new SwitchAccountLayout.Callback() {
            // Confirm and login both end in the same forced performLogin.
            @Override public void onConfirm(View v) {
                onLogin(v);
            }

            @Override public void onBack(View v) {
                loginLayout.setVisibility(View.VISIBLE);
                switchAccountLayout.setVisibility(View.GONE);
            }

            @Override public void onLogin(View v) {
                WitGameSdk.getInstance().performLogin(LoginActivity.this, true);
            }
        });
        findPswLayout.setCallBack(new FindPswLayout.BackListener() {
            @Override public void onBack() {
                loginLayout.setVisibility(View.VISIBLE);
                findPswLayout.setVisibility(View.GONE);
            }
        });
        exitLayout.setCallBack(new ExitLayout.Callback() {
            // Exiting resets the shared login result to LOGOUT, puts the login panel back for the
            // next time this screen appears, and reports a successful exit to the SDK.
            @Override public void onExit(View v) {
                getLoginResult().setStatus(LoginResult.Status.LOGOUT)
                    .setErrorMsg(getStringByName("shunbsdk_witgame_tips_exit_ok"));

                loginLayout.setVisibility(View.VISIBLE);
                exitLayout.setVisibility(View.GONE);

                ExitResult exitResult = new ExitResult();
                exitResult.setStatus(ExitResult.Status.SECCUSS)
                    .setErrorMsg(getStringByName("shunbsdk_witgame_tips_exit_ok"));
                WitGameSdk.getInstance().exit(LoginActivity.this, exitResult);
            }

            // Cancel keeps the exit panel showing and reports a CANCEL exit result, so the caller
            // learns that the player stayed.
            @Override public void onCancel(View v) {
                loginLayout.setVisibility(View.GONE);
                exitLayout.setVisibility(View.VISIBLE);
                ExitResult exitResult = new ExitResult();
                exitResult.setStatus(ExitResult.Status.CANCEL)
                    .setErrorMsg(getStringByName("shunbsdk_witgame_tips_exit_cancel"));
                WitGameSdk.getInstance().exit(LoginActivity.this, exitResult);
            }
        });
        kefuLayout.setCallBack(new KefuLayout.BackCallback() {

            @Override public void onBack() {

                loginLayout.setVisibility(View.VISIBLE);
                kefuLayout.setVisibility(View.GONE);
            }
        });
        articleLayout.setCallBack(new ArticleLayout.CloseListener() {
            @Override public void onClose() {
                phoneRegLayout.setVisibility(View.VISIBLE);
                articleLayout.setVisibility(View.GONE);
            }
        });
        // Listens for incoming SMS broadcasts for as long as this activity lives.
        smsReceiver = new SMSBroadcastReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(smsAction);
        registerReceiver(smsReceiver, filter);
        // The exit panel is shown only when the intent asks for it and a user is logged in.
        // Otherwise any live session is cleared and the login panel is shown.
        if (getIntent().getBooleanExtra("exitLogin", false) && WitGameSdk.getInstance().isLogin()) {
            loginLayout.setVisibility(View.GONE);
            exitLayout.setVisibility(View.VISIBLE);
        } else if (WitGameSdk.getInstance().isLogin()) {
            if (WitGameSdk.getInstance().isLogin()) {
                log("结束已登录统计时长");
                WitGameSdk.getInstance().clearLoginSession();
            }
            loginLayout.setVisibility(View.VISIBLE);
            exitLayout.setVisibility(View.GONE);
        } else {
            if (WitGameSdk.getInstance().isLogin()) {
                log("结束已登录统计时长");
                WitGameSdk.getInstance().clearLoginSession();
            }
            loginLayout.setVisibility(View.VISIBLE);
            exitLayout.setVisibility(View.GONE);
            // With no stored account, the login panel just waits for input.
            Account lastAccount = dataStore.getLatestAccount();
            if (lastAccount != null) {
                // Auto-login runs only when the last account belongs to Platform.TALVAVIA and the
                // intent carries "login" set to true.
                if (lastAccount.getPlatformId() == Platform.TALVAVIA.getId()) {
                    if (getIntent().getBooleanExtra("login", false)) {
                        loginLayout.setVisibility(View.VISIBLE);
                        loginLayout.autoLogin();
                    }
                } else {
                    getIntent().getBooleanExtra("login", false);
                }
            }
        }
    }

    /**
     * Results from activities launched by the registration panel are forwarded to it.
     */
    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        log((getClass().getSimpleName() + " onActivityResult "), "===========");
        phoneRegLayout.onActivityResult(requestCode,resultCode,data);
    }

    @Override protected void onRestart() {
        super.onRestart();
        log("ddd", (getClass().getSimpleName() + " onRestart "));
    }

    /**
     * Both receivers are released here; loginLayout's is unregistered through the layout itself.
     */
    @Override protected void onDestroy() {
        super.onDestroy();
        if (smsReceiver != null) {
            unregisterReceiver(smsReceiver);
            smsReceiver = null;
        }
        loginLayout.unregisterAuthReceiver();
    }

    /**
     * Back and Home key presses are consumed, so the key cannot dismiss this screen; leaving goes
     * through a panel action.
     */
    @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    /**
     * Inner class so it can reach the panel fields of the enclosing activity.
     */
    public class SMSBroadcastReceiver extends BroadcastReceiver {
        @Override public void onReceive(Context context, Intent intent) {
            if (android.provider.Telephony.Sms.Intents.SMS_RECEIVED_ACTION.equals(intent.getAction())) { //判断是不是短信
                Bundle bundle = intent.getExtras();
                // An SMS may arrive as several PDUs; each is parsed and their bodies are joined in
                // order into one string.
                Object messages[] = (Object[]) bundle.get("pdus");
                Log.i("WEI", "pdu number=" + messages.length);
                SmsMessage sms[] = new SmsMessage[messages.length];
                String bodyString = "";
                for (int n = 0; n < messages.length; n++) {
                    sms[n] = SmsMessage.createFromPdu((byte[]) messages[n]);
                    Log.i("WEi", "From : " + sms[n].getDisplayOriginatingAddress());
                    Log.i("WEI", "SMS received");
                    bodyString+=sms[n].getDisplayMessageBody();
                }
                //短信内容
                String body = bodyString;
                // The code is the text between the last occurrence of the marker phrase and the
                // next comma. For example, marker followed by "1234,valid" gives "1234". With no
                // marker or no comma after it, nothing is extracted.
                int index = body.lastIndexOf("验证码是");
                if (index > -1) {
                    String rest = body.substring(index + "验证码是".length());
                    int commaIndex = rest.indexOf(",");
                    if (commaIndex > -1) {
                        String code = rest.substring(0, commaIndex);
                        int visibility = phoneRegLayout.getVisibility();
                    }
                }
            }
        }

    }
}
