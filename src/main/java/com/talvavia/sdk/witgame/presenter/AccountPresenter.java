/*
 * Turns account, login, registration, SMS, real-name and payment actions into string-keyed request
 * maps, sends each through the inherited businessManager, and routes every reply to one of eight
 * view callbacks set by the chained setters. Each request method shows that view's loading message
 * first and dismisses it when the reply arrives, so the matching setter must have been called
 * beforehand or the call fails on a null view. All six login methods mark the SDK's shared login
 * status as in progress and pass their reply to handleLoginResult. That method publishes a
 * LoginResult to WitGameSdk, saves successful accounts through dataStore and reports events before
 * notifying loginView.
 */
package com.talvavia.sdk.witgame.presenter;

import android.content.Context;

import com.talvavia.sdk.witgame.WitGameSdk;
import com.talvavia.sdk.witgame.business.ResponseCallback;
import com.talvavia.sdk.witgame.business.http.result.AccountResult;
import com.talvavia.sdk.witgame.business.http.result.BalanceResult;
import com.talvavia.sdk.witgame.business.http.result.CheckCodeResult;
import com.talvavia.sdk.witgame.business.http.result.EmptyResult;
import com.talvavia.sdk.witgame.business.http.result.KefuResult;
import com.talvavia.sdk.witgame.business.http.result.LoginResponse;
import com.talvavia.sdk.witgame.business.http.result.QibiPaymentResult;
import com.talvavia.sdk.witgame.business.http.result.QueryOrderResult;
import com.talvavia.sdk.witgame.business.http.result.RegisterResponse;
import com.talvavia.sdk.witgame.data.model.Account;
import com.talvavia.sdk.witgame.data.database.Platform;
import com.talvavia.sdk.witgame.entity.LoginResult;
import com.talvavia.sdk.witgame.entity.PayParams;
import com.talvavia.sdk.witgame.ui.callback.BindView;
import com.talvavia.sdk.witgame.ui.callback.LoginView;
import com.talvavia.sdk.witgame.ui.callback.OrderView;
import com.talvavia.sdk.witgame.ui.callback.PayActionView;
import com.talvavia.sdk.witgame.ui.callback.PswCallback;
import com.talvavia.sdk.witgame.ui.callback.RealNameView;
import com.talvavia.sdk.witgame.ui.callback.RegisterView;
import com.talvavia.sdk.witgame.ui.callback.ResetPasswordView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AccountPresenter extends BasePresenter implements AccountService {
    public static final int SUCCESS_CODE = 10000;
    /**
     * Receives loading state and results for all six login methods, and also the queryKefuInfo
     * reply.
     */
    private LoginView loginView;
    /**
     * Used by resetPassword and sendResetSmsCode.
     */
    private ResetPasswordView resetPasswordView;
    /**
     * Used by registerAccount, quickRegister and sendRegisterSmsCode.
     */
    private RegisterView registerView;
    /**
     * Used by queryOrder, queryOrderByNo and confirmPayment.
     */
    private OrderView orderView;
    /**
     * Used by submitRealName and also by checkRecharge.
     */
    private RealNameView realNameView;
    /**
     * Used by startPay and queryPayInfo.
     */
    private PayActionView payView;//充值/支付
    /**
     * Used only by setPayPassword.
     */
    private BindView bindView;
    /**
     * Used by sendSmsCode and verifySmsCode.
     */
    private PswCallback smsView;

    public AccountPresenter(Context context) {
        super(context);
    }

    /**
     * Each setter returns this so calls can be chained. A view that is never set stays null, and
     * any method using it throws NullPointerException at its showLoading call.
     */
    public AccountPresenter setLoginView(LoginView loginView) {
        this.loginView = loginView;
        return this;
    }

    public AccountPresenter setResetPasswordView(ResetPasswordView resetPasswordView) {
        this.resetPasswordView = resetPasswordView;
        return this;
    }

    public AccountPresenter setRegisterView(RegisterView registerView) {
        this.registerView = registerView;
        return this;
    }

    public AccountPresenter setOrderView(OrderView orderView) {
        this.orderView = orderView;
        return this;
    }

    public AccountPresenter setRealNameView(RealNameView realNameView) {
        this.realNameView = realNameView;
        return this;
    }

    public AccountPresenter setPayView(PayActionView payView) {
        this.payView = payView;
        return this;
    }

    public AccountPresenter setSmsView(PswCallback smsView) {
        this.smsView = smsView;
        return this;
    }

    public AccountPresenter setBindView(BindView bindView){
        this.bindView = bindView;
        return this;
    }

    /**
     * Username and password are trimmed, and null becomes an empty string, so " bob " is sent as
     * "bob". handleLoginResult stores this trimmed password in the saved account, together with
     * the remember and auto-login flags.
     */
    @Override
    public void loginAccount(String username, String password, boolean rememberPwd, boolean isAutoLogin) {
        loginView.showLoading(getString("shunbsdk_witgame_msg_logining"));
        // Marks the shared login result as in progress; handleLoginResult later replaces it
        // through updateLoginResult with a new LoginResult.
        WitGameSdk.getInstance().getLoginResult().setStatus(LoginResult.Status.ING);
        Map<String, String> data = new HashMap<>();
        data.put("username", null == username ? "" : username.trim());
        data.put("pwd", null == password ? "" : password.trim());
        businessManager.accountLogin(data, new ResponseCallback<LoginResponse>() {
            @Override
            public void onResponse(LoginResponse response) {

                // Passing Platform.TALVAVIA makes handleLoginResult look for an already stored
                // account with the same user id.
                handleLoginResult(
                        response,
                        Platform.TALVAVIA,
                        null == password ? "" : password.trim(),
                        rememberPwd,
                        isAutoLogin);
            }
        });
    }

    /**
     * The token is sent unchanged with no null check. The reply is handled as a WX login with an
     * empty stored password and both remember and auto-login set to true.
     */
    @Override
    public void loginWeChatToken(String token) {
        loginView.showLoading(getString("shunbsdk_witgame_msg_logining"));
        WitGameSdk.getInstance().getLoginResult().setStatus(LoginResult.Status.ING);
        Map<String, String> data = new HashMap<>();
        data.put("token", token);
        businessManager.wechatTokenLogin(data, new ResponseCallback<LoginResponse>() {
            @Override
            public void onResponse(LoginResponse response) {
                handleLoginResult(response, Platform.WX, "", true, true);
            }
        });
    }

    /**
     * Unlike the token variants, a successful reply first stores response.getWxToken() through
     * setRoleId. On failure nothing is stored here, and handleLoginResult sets the role id to an
     * empty string.
     */
    @Override
    public void loginWeChatCode(String code) {
        loginView.showLoading(getString("shunbsdk_witgame_msg_logining"));
        WitGameSdk.getInstance().getLoginResult().setStatus(LoginResult.Status.ING);
        Map<String, String> data = new HashMap<>();
        data.put("code", code);
        businessManager.wechatCodeLogin(data, new ResponseCallback<LoginResponse>() {
            @Override
            public void onResponse(LoginResponse response) {
                if (response.isSuccess()) {
                    WitGameSdk.getInstance().setRoleId(response.getWxToken());
                }
                handleLoginResult(response, Platform.WX, "", true, true);
            }
        });
    }

    /**
     * Handled the same way as loginWeChatToken; the interface calls the parameter refreshToken,
     * but it is sent under the key "token".
     */
    @Override
    public void refreshWeChatToken(String token) {
        loginView.showLoading(getString("shunbsdk_witgame_msg_logining"));
        WitGameSdk.getInstance().getLoginResult().setStatus(LoginResult.Status.ING);
        Map<String, String> data = new HashMap<>();
        data.put("token", token);
        businessManager.refreshWechatToken(data, new ResponseCallback<LoginResponse>() {
            @Override
            public void onResponse(LoginResponse response) {
                handleLoginResult(response, Platform.WX, "", true, true);
            }
        });
    }

    /**
     * All three values go to the server unchanged. The reply is saved as a QQ account, and a
     * new-user reply also triggers a QQ login report in handleLoginResult.
     */
    @Override
    public void loginQq(String qqAppId, String openId, String accessToken) {
        loginView.showLoading(getString("shunbsdk_witgame_msg_logining"));
        WitGameSdk.getInstance().getLoginResult().setStatus(LoginResult.Status.ING);
        Map<String, String> data = new HashMap<>();
        data.put("qqAppId", qqAppId);
        data.put("openId", openId);
        data.put("accessToken", accessToken);
        businessManager.qqLogin(data, new ResponseCallback<LoginResponse>() {
            @Override
            public void onResponse(LoginResponse response) {
                handleLoginResult(response, Platform.QQ, "", true, true);
            }
        });
    }

    /**
     * Saved under Platform.BOX7724. Unlike WX and QQ, a new-user reply here reports no platform
     * login through the oaid plugin.
     */
    @Override
    public void loginBox(String uid, String token) {
        loginView.showLoading(getString("shunbsdk_witgame_msg_logining"));
        WitGameSdk.getInstance().getLoginResult().setStatus(LoginResult.Status.ING);
        Map<String, String> data = new HashMap<>();
        data.put("uid", uid);
        data.put("token", token);
        businessManager.boxLogin(data, new ResponseCallback<LoginResponse>() {
            @Override
            public void onResponse(LoginResponse response) {
                handleLoginResult(response, Platform.BOX7724, "", true, true);
            }
        });
    }

    /**
     * The SMS code goes under "code" and the new password under "newpwd". The presenter does not
     * inspect the response; success or failure goes straight to the view.
     */
    @Override
    public void resetPassword(String mobile, String smsCode, String newPassword) {
        resetPasswordView.showLoading(getString("shunbsdk_witgame_msg_processing"));
        Map<String, String> data = new HashMap<>();
        data.put("mobile", mobile);
        data.put("code", smsCode);
        data.put("newpwd", newPassword);
        businessManager.resetPassword(data, new ResponseCallback<EmptyResult>() {
            @Override
            public void onResponse(EmptyResult response) {
                resetPasswordView.dismissLoading();
                resetPasswordView.onResetPasswordResult(response);
            }
        });
    }

    /**
     * Sent with reg_type "1", while quickRegister uses "3". On success the account id closes the
     * recorded event and the view gets the response. On failure only the server message is
     * toasted, and the view receives nothing beyond dismissLoading.
     */
    @Override
    public void registerAccount(String username, String password, String smsCode) {
        registerView.showLoading(getString("shunbsdk_witgame_msg_reging"));
        Map<String, String> data = new HashMap<>();
        data.put("username", username);
        data.put("pwd", password);
        data.put("reg_type", "1");
        data.put("code", smsCode);
        businessManager.register(data, new ResponseCallback<RegisterResponse>() {
            @Override
            public void onResponse(RegisterResponse response) {
                registerView.dismissLoading();
                if (response.isSuccess()) {
                    WitGameSdk.getInstance().recordEventEnd(response.getAccountId());
                    registerView.onRegSuccess(response);
                } else {
                    showToast(response.getMessage());
                }
            }
        });
    }

    /**
     * Sends an empty username, password and code through the separate quickRegister endpoint. The
     * returned AccountResult goes to onQuickRegSuccess, and failures are toasted as in
     * registerAccount.
     */
    @Override
    public void quickRegister() {
        registerView.showLoading(getString("shunbsdk_witgame_msg_reging"));
        Map<String, String> data = new HashMap<>();
        data.put("username", "");
        data.put("pwd", "");
        data.put("reg_type", "3");
        data.put("code", "");
        businessManager.quickRegister(data, new ResponseCallback<AccountResult>() {
            @Override
            public void onResponse(AccountResult response) {
                registerView.dismissLoading();
                if (response.isSuccess()) {
                    WitGameSdk.getInstance().recordEventEnd(response.getAccountId());
                    registerView.onQuickRegSuccess(response);
                } else {
                    showToast(response.getMessage());
                }
            }
        });
    }


    /**
     * Sends an empty map and reports through loginView, so the login view must be set even when no
     * login is in progress.
     */
    @Override
    public void queryKefuInfo() {
        loginView.showLoading(getString("shunbsdk_witgame_msg_loading"));
        final HashMap<String, String> data = new HashMap<>();
        businessManager.queryKefuInfo(data, new ResponseCallback<KefuResult>() {
            @Override
            public void onResponse(KefuResult response) {
                loginView.dismissLoading();
                loginView.onKefuResult(response);
            }
        });
    }

    /**
     * Type "1" here and "2" in sendResetSmsCode go through the same requestSmsCode call.
     * sendSmsCode lets the caller pass any type as a number.
     */
    @Override
    public void sendRegisterSmsCode(String mobile) {
        registerView.showLoading(getString("shunbsdk_witgame_msg_processing"));
        Map<String, String> data = new HashMap<>();
        data.put("mobile", mobile);
        data.put("type", "1");
        businessManager.requestSmsCode(data, new ResponseCallback<EmptyResult>() {
            @Override
            public void onResponse(EmptyResult response) {
                registerView.dismissLoading();
                registerView.onSmsCodeResult(response);
            }
        });
    }

    @Override
    public void sendResetSmsCode(String mobile) {
        resetPasswordView.showLoading(getString("shunbsdk_witgame_msg_processing"));
        Map<String, String> data = new HashMap<>();
        data.put("mobile", mobile);
        data.put("type", "2");
        businessManager.requestSmsCode(data, new ResponseCallback<EmptyResult>() {
            @Override
            public void onResponse(EmptyResult response) {
                resetPasswordView.dismissLoading();
                resetPasswordView.onSmsCodeResult(response);
            }
        });
    }

    /**
     * Looks up the order by the caller's transaction id, sent as cp_order, and reports through
     * onExtraInfo. queryOrderByNo instead sends order_no and reports through onPayStatusEmpty.
     */
    @Override
    public void queryOrder(String transactionId) {
        orderView.showLoading(getString("shunbsdk_witgame_msg_processing"));
        Map<String, String> data = new HashMap<>();
        data.put("cp_order", transactionId);
        businessManager.queryOrder(data, new ResponseCallback<QueryOrderResult>() {
            @Override
            public void onResponse(QueryOrderResult response) {
                orderView.dismissLoading();
                orderView.onExtraInfo(response);
            }
        });
    }

    @Override
    public void queryOrderByNo(String orderNo) {
        orderView.showLoading(getString("shunbsdk_witgame_msg_processing"));
        Map<String, String> data = new HashMap<>();
        // The concatenation turns a null orderNo into the text "null".
        data.put("order_no", orderNo+"");
        businessManager.queryOrderByNo(data, new ResponseCallback<EmptyResult>() {
            @Override
            public void onResponse(EmptyResult response) {
                orderView.dismissLoading();
                orderView.onPayStatusEmpty(response);
            }
        });
    }




    /**
     * The game id is read from WitGameSdk's init result at call time and sent as gameid alongside
     * the user's data.
     */
    @Override
    public void submitRealName(String userId, String realName, String idCard) {
        realNameView.showLoading(getString("shunbsdk_witgame_msg_processing"));
        Map<String, String> data = new HashMap<>();
        data.put("userid", userId);
        data.put("real_name", realName);
        data.put("id_card", idCard);
        data.put("gameid", WitGameSdk.getInstance().getInitResult().getGameId());
        businessManager.submitRealName(data, new ResponseCallback<EmptyResult>() {
            @Override
            public void onResponse(EmptyResult response) {
                realNameView.dismissLoading();
                realNameView.onRealNameResult(response);
            }
        });
    }

    /**
     * The amount is sent in Java's float string form, e.g. 6f becomes "6.0" and 0.1f becomes
     * "0.1". The result goes to realNameView, not to the pay view.
     */
    @Override
    public void checkRecharge(float money) {
        realNameView.showLoading(getString("shunbsdk_witgame_msg_processing"));
        Map<String, String> data = new HashMap<>();
        data.put("fee", money+"");
        businessManager.checkPay(data, new ResponseCallback<EmptyResult>() {
            @Override
            public void onResponse(EmptyResult response) {
                realNameView.dismissLoading();
                realNameView.onCheckRechargeResult(response);
            }
        });
    }

    /**
     * The uid is taken from the current login result, so this relies on an earlier login. A null
     * pwd is sent as the text "null" because of the concatenation.
     */
    @Override
    public void confirmPayment(String orderId, String pwd) {
        orderView.showLoading(getString("shunbsdk_witgame_msg_processing"));
        Map<String, String> data = new HashMap<>();
        data.put("order_id",orderId);
        data.put("uid",WitGameSdk.getInstance().getLoginResult().getUid());
        data.put("pwd",pwd+"");
        businessManager.confirmPayment(data, new ResponseCallback<EmptyResult>() {
            @Override
            public void onResponse(EmptyResult response) {
                orderView.dismissLoading();
                orderView.onPayStatus(response);
            }
        });
    }

    /**
     * The request body is whatever PayParams.toMap returns. The QibiPaymentResult goes to
     * payView.onOrderInfo without being checked.
     */
    @Override
    public void startPay(PayParams entity) {
        payView.showLoading(getString("shunbsdk_witgame_msg_processing"));
        Map<String, String> data = entity.toMap();
        businessManager.startPay(data, new ResponseCallback<QibiPaymentResult>() {
            @Override
            public void onResponse(QibiPaymentResult response) {
                payView.dismissLoading();
                payView.onOrderInfo(response);
            }
        });
    }

    /**
     * Sends an empty map and gives the BalanceResult to payView.onAccountInfo.
     */
    @Override
    public void queryPayInfo() {
        payView.showLoading(getString("shunbsdk_witgame_msg_processing"));
        final HashMap<String, String> data = new HashMap<>();
        businessManager.queryPayInfo(data, new ResponseCallback<BalanceResult>() {
            @Override
            public void onResponse(BalanceResult response) {
                payView.dismissLoading();
                payView.onAccountInfo(response);
            }
        });
    }

    /**
     * requestType is sent as text, e.g. 2 becomes "2", the same value sendResetSmsCode hard-codes.
     */
    @Override
    public void sendSmsCode(int requestType, String mobile) {
        smsView.showLoading(getString("shunbsdk_witgame_msg_processing"));
        Map<String, String> data = new HashMap<>();
        data.put("mobile", mobile);
        data.put("type", requestType+"");
        businessManager.requestSmsCode(data, new ResponseCallback<EmptyResult>() {
            @Override
            public void onResponse(EmptyResult response) {
                smsView.dismissLoading();
                smsView.onSendCodeResult(response);
            }
        });
    }

    /**
     * The parameter order is code then mobile, the reverse of sendSmsCode. Null values are sent as
     * "null".
     */
    @Override
    public void verifySmsCode(String code, String mobile) {
        smsView.showLoading(getString("shunbsdk_witgame_msg_processing"));
        Map<String, String> data = new HashMap<>();
        data.put("mobile", mobile+"");
        data.put("code", code+"");
        businessManager.verifySmsCode(data, new ResponseCallback<CheckCodeResult>() {
            @Override
            public void onResponse(CheckCodeResult response) {
                smsView.dismissLoading();
                smsView.onVerifyResult(response);
            }
        });
    }

    /**
     * The token argument is sent under the key "code", the key the SMS-code requests also use.
     */
    @Override
    public void setPayPassword(String pwd,String mobile,String token) {
        bindView.showLoading(getString("shunbsdk_witgame_msg_processing"));
        Map<String, String> data = new HashMap<>();
        data.put("pwd", pwd+"");
        data.put("mobile", mobile+"");
        data.put("code", token+"");
        businessManager.setPayPassword(data, new ResponseCallback<EmptyResult>() {
            @Override
            public void onResponse(EmptyResult response) {
                bindView.dismissLoading();
                bindView.onResult(response);
            }
        });
    }

    /**
     * Builds a LoginResult from the response for every login method and publishes it to WitGameSdk
     * even on failure. Only on success does it save the account, record events and report the user
     * id. It then dismisses loading and passes the result to loginView.
     */
    private void handleLoginResult(LoginResponse response, Platform platform, String password, boolean rememberPwd, boolean isAutoLogin) {
        LoginResult result = new LoginResult();
        result.setStatus(response.isSuccess() ? LoginResult.Status.SECCUSS : LoginResult.Status.FAIL);
        result.setCode(response.getCode());
        result.setErrorMsg(response.getMessage());
        result.setUid(response.getUserId());
        result.setUserName(response.getUserName());
        result.setNickName(response.getNickName());
        result.setAvatar(response.getAvatar());
        result.setToken(response.getToken());
        result.setPlatform(platform);
        result.setChannelUid(response.getChannelUid());
        result.setChannelId(response.getChannelId());


        // Published before the success branch, so the SDK's login state is already final before
        // any saving or reporting.
        WitGameSdk.getInstance().updateLoginResult(result);
        if (result.isSeccuss()) {
            // localId stays 0 for every non-TALVAVIA login and for a TALVAVIA user not stored yet.
            // A stored TALVAVIA account with the same user id supplies its own id, so one saved
            // with localId 3 is passed to saveAccount again with 3.
            int localId = 0;
            if (platform == Platform.TALVAVIA) {
                List<Account> accounts = dataStore.getAccountsByPlatform(Platform.TALVAVIA);
                for (Account account : accounts) {
                    if (account.getUserId().equals(response.getUserId())) {
                        localId = account.getLocalId();
                        break;
                    }
                }
            }
            Account account = new Account();
            // The time is stored in whole seconds, e.g. a clock of 1234567 ms is saved as 1234.
            // The password is the trimmed one for account logins and empty for all other
            // platforms.
            account.setUserId(response.getUserId())
                    .setUsername(response.getUserName())
                    .setPassword(password)
                    .setNickName(response.getNickName())
                    .setAvatar(response.getAvatar())
                    .setToken(response.getToken())
                    .setRememberPassword(rememberPwd)
                    .setAutoLogin(isAutoLogin)
                    .setTime(System.currentTimeMillis() / 1000)
                    .setPlatform(platform)
                    .setLocalId(localId);

            dataStore.saveAccount(account);
            // recordEvent runs on every successful login. recordEventEnd runs only for new users,
            // just as it does after a registration.
            WitGameSdk.getInstance().recordEvent(response.getUserId());
            // Among new users, only WX and QQ logins are also reported through the oaid plugin;
            // TALVAVIA and BOX7724 ones are not.
            if(response.isNewBird()){
                WitGameSdk.getInstance().recordEventEnd(response.getUserId());
                if(platform == Platform.WX){
                    WitGameSdk.getInstance().getOaidPlugin().reportLogin(Platform.WX.getName(),true);
                }
                if(platform == Platform.QQ){
                    WitGameSdk.getInstance().getOaidPlugin().reportLogin(Platform.QQ.getName(),true);
                }
            }
            // Reported on every successful login, new user or not.
            WitGameSdk.getInstance().getOaidPlugin().reportUserId(response.getUserId());

            Map<String,String> data = new HashMap<>();
            data.put("userid",response.getUserId());
            data.put("oaid",WitGameSdk.getInstance().getOaid());
            data.put("imei",WitGameSdk.getInstance().getImei());
        }else{
            // A failed WX login clears any stored role id, such as a wx token saved by an earlier
            // loginWeChatCode.
            if (platform == Platform.WX) {
                WitGameSdk.getInstance().setRoleId("");
            }
        }
        // Reached on both success and failure, so loginView gets the result only after loading is
        // dismissed.
        loginView.dismissLoading();
        loginView.onLoginResult(result);
    }
}
