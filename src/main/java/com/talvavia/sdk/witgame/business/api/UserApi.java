/*
 * Declares the user-facing endpoints as methods that pair a relative path from @Url with a header
 * map and a callback typed to a result class, each returning an okhttp3 Call. Every method has the
 * same parameter shape, so only the path, the callback's result type and the method name set one
 * call apart from another. Two paths appear twice, user/register and user/getMobileCode, and the
 * paired methods differ only in callback type or name.
 */
package com.talvavia.sdk.witgame.business.api;

import com.talvavia.sdk.witgame.business.ResponseCallback;
import com.talvavia.sdk.witgame.business.annotation.HeaderMap;
import com.talvavia.sdk.witgame.business.annotation.Url;
import com.talvavia.sdk.witgame.business.http.result.AccountResult;
import com.talvavia.sdk.witgame.business.http.result.BalanceResult;
import com.talvavia.sdk.witgame.business.http.result.CanPlayResult;
import com.talvavia.sdk.witgame.business.http.result.CheckCodeResult;
import com.talvavia.sdk.witgame.business.http.result.EmptyResult;
import com.talvavia.sdk.witgame.business.http.result.LoginResponse;
import com.talvavia.sdk.witgame.business.http.result.QibiPaymentResult;
import com.talvavia.sdk.witgame.business.http.result.QueryOrderResult;
import com.talvavia.sdk.witgame.business.http.result.RegisterResponse;

import java.util.Map;

import okhttp3.Call;

public interface UserApi {
    /**
     * Shares the user/register path with quickRegister; the result type decides whether the
     * reply is read as RegisterResponse or AccountResult.
     */
    @Url(value = "user/register")
    public Call register(@HeaderMap Map<String, String> sign, ResponseCallback<RegisterResponse> responseCallback);

    /**
     * All login variants parse into LoginResponse, so a new login endpoint must return the same
     * data fields to bind.
     */
    @Url(value = "user/login")
    public Call loginUser(@HeaderMap Map<String, String> sign, ResponseCallback<LoginResponse> responseCallback);

    /**
     * The three WeChat variants, login/wx, login/wx/app and login/wx/token, use separate paths but
     * bind into the same LoginResponse, whose wx_token field receives any WeChat token in the
     * reply.
     */
    @Url(value = "login/wx")
    public Call loginWx(@HeaderMap Map<String, String> sign, ResponseCallback<LoginResponse> responseCallback);

    @Url(value = "login/wx/app")
    public Call loginWxApp(@HeaderMap Map<String, String> sign, ResponseCallback<LoginResponse> responseCallback);

    @Url(value = "login/wx/token")
    public Call loginWxToken(@HeaderMap Map<String, String> sign, ResponseCallback<LoginResponse> responseCallback);

    @Url(value = "login/qq")
    public Call loginQq(@HeaderMap Map<String, String> sign, ResponseCallback<LoginResponse> responseCallback);

    @Url(value = "login/7724box")
    public Call login7724Box(@HeaderMap Map<String, String> sign, ResponseCallback<LoginResponse> responseCallback);

    /**
     * Same path as register, but the reply is read as AccountResult, which binds id, username
     * and pwd.
     */
    @Url(value = "user/register")
    public Call quickRegister(@HeaderMap Map<String, String> sign, ResponseCallback<AccountResult> responseCallback);

    /**
     * Shares user/getMobileCode with sendMobileCodeRetry, and both take EmptyResult, so the two
     * calls send the same request and differ only in method name.
     */
    @Url(value = "user/getMobileCode")
    public Call sendMobileCode(@HeaderMap Map<String, String> sign, ResponseCallback<EmptyResult> responseCallback);

    @Url(value = "user/forgetpwd")
    public Call resetPassword(@HeaderMap Map<String, String> sign, ResponseCallback<EmptyResult> responseCallback);

    @Url(value = "role/loginRole")
    public Call loginRole(@HeaderMap Map<String, String> sign, ResponseCallback<EmptyResult> responseCallback);

    /**
     * Reads the order into QueryOrderResult, whose fee is a float bound from the reply's fee key.
     */
    @Url(value = "pay/queryOrder")
    public Call queryOrder(@HeaderMap Map<String, String> sign, ResponseCallback<QueryOrderResult> responseCallback);

    @Url(value = "user/updateusercertify")
    public Call updateUserCertify(@HeaderMap Map<String, String> sign, ResponseCallback<EmptyResult> responseCallback);

    @Url(value = "user/durationreport")
    public Call reportDuration(@HeaderMap Map<String, String> sign, ResponseCallback<EmptyResult> responseCallback);

    /**
     * CanPlayResult exposes the data's result value as an int code, while canRecharge reports only
     * success or failure through EmptyResult.
     */
    @Url(value = "user/canplaygame")
    public Call canPlayGame(@HeaderMap Map<String, String> sign, ResponseCallback<CanPlayResult> responseCallback);

    @Url(value = "user/canrecharge")
    public Call canRecharge(@HeaderMap Map<String, String> sign, ResponseCallback<EmptyResult> responseCallback);

    @Url(value = "user/useqibi")
    public Call useQibi(@HeaderMap Map<String, String> sign, ResponseCallback<EmptyResult> responseCallback);

    /**
     * BalanceResult carries the balance, two mobile numbers returned trimmed and never null, and
     * hasPayPassword, which is true only when have_pay_pwd is 1.
     */
    @Url(value = "user/getqibibalance")
    public Call getQibiBalance(@HeaderMap Map<String, String> sign, ResponseCallback<BalanceResult> responseCallback);

    /**
     * QibiPaymentResult binds order_id, sdk_uid and the qibi amount as an int, while
     * queryQibiOrder returns only success or failure.
     */
    @Url(value = "payment/qibi")
    public Call payWithQibi(@HeaderMap Map<String, String> sign, ResponseCallback<QibiPaymentResult> responseCallback);

    @Url(value = "pay/queryorderqibi")
    public Call queryQibiOrder(@HeaderMap Map<String, String> sign, ResponseCallback<EmptyResult> responseCallback);

    @Url(value = "user/getMobileCode")
    public Call sendMobileCodeRetry(@HeaderMap Map<String, String> sign, ResponseCallback<EmptyResult> responseCallback);

    /**
     * CheckCodeResult reads a code key inside data, which is separate from the envelope's own code
     * that BaseResult turns into strings such as 1_1.
     */
    @Url(value = "user/CheckCodeByQibi")
    public Call checkQibiCode(@HeaderMap Map<String, String> sign, ResponseCallback<CheckCodeResult> responseCallback);

    @Url(value = "user/SetQibiPwd")
    public Call setQibiPassword(@HeaderMap Map<String, String> sign, ResponseCallback<EmptyResult> responseCallback);
}
