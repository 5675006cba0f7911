package com.talvavia.sdk.witgame.business;

import com.talvavia.sdk.witgame.business.http.result.AccountResult;
import com.talvavia.sdk.witgame.business.http.result.BalanceResult;
import com.talvavia.sdk.witgame.business.http.result.CanPlayResult;
import com.talvavia.sdk.witgame.business.http.result.CheckCodeResult;
import com.talvavia.sdk.witgame.business.http.result.EmptyResult;
import com.talvavia.sdk.witgame.business.http.result.KefuResult;
import com.talvavia.sdk.witgame.business.http.result.LoginResponse;
import com.talvavia.sdk.witgame.business.http.result.QibiPaymentResult;
import com.talvavia.sdk.witgame.business.http.result.QueryOrderResult;
import com.talvavia.sdk.witgame.business.http.result.RegisterResponse;
import com.talvavia.sdk.witgame.business.http.result.SdkConfigResult;

import java.util.Map;

/**
 * The SDK's server calls, one per operation. Each sends the caller's params (values as text) plus
 * who is calling (uid, token, cpid, gameid) and answers on the main thread, also on failure.
 */
public interface BusinessApi {
    /** sdk/sdkinit with cpid and cpgameid. */
    void requestInit(Map<String, ?> params, ResponseCallback<SdkConfigResult> callback);

    /** sdk/sdkinit read as customer-service info. */
    void queryKefuInfo(Map<String, ?> params, ResponseCallback<KefuResult> callback);

    /** user/login with username and pwd. */
    void accountLogin(Map<String, ?> params, ResponseCallback<LoginResponse> callback);

    /** login/wx/token with token. */
    void wechatTokenLogin(Map<String, ?> params, ResponseCallback<LoginResponse> callback);

    /** login/wx/app with code; the reply carries wx_token. */
    void wechatCodeLogin(Map<String, ?> params, ResponseCallback<LoginResponse> callback);

    /** login/wx with token. */
    void refreshWechatToken(Map<String, ?> params, ResponseCallback<LoginResponse> callback);

    /** login/qq with qqAppId, openId and accessToken. */
    void qqLogin(Map<String, ?> params, ResponseCallback<LoginResponse> callback);

    /** login/7724box with the box's uid and token. */
    void boxLogin(Map<String, ?> params, ResponseCallback<LoginResponse> callback);

    /** user/forgetpwd with mobile, code and newpwd. */
    void resetPassword(Map<String, ?> params, ResponseCallback<EmptyResult> callback);

    /** user/register, reg_type 1 (phone and SMS code). */
    void register(Map<String, ?> params, ResponseCallback<RegisterResponse> callback);

    /** user/register, reg_type 3 (generated name and password). */
    void quickRegister(Map<String, ?> params, ResponseCallback<AccountResult> callback);

    /** user/getMobileCode with mobile and type (1 register, 2 reset password, 4 pay password). */
    void requestSmsCode(Map<String, ?> params, ResponseCallback<EmptyResult> callback);

    /** user/CheckCodeByQibi: turns a type-4 SMS code into a token. */
    void verifySmsCode(Map<String, ?> params, ResponseCallback<CheckCodeResult> callback);

    /** user/SetQibiPwd with pwd, mobile and the token from verifySmsCode. */
    void setPayPassword(Map<String, ?> params, ResponseCallback<EmptyResult> callback);

    /** pay/queryOrder with cp_order. */
    void queryOrder(Map<String, ?> params, ResponseCallback<QueryOrderResult> callback);

    /** pay/queryorderqibi with order_no. */
    void queryOrderByNo(Map<String, ?> params, ResponseCallback<EmptyResult> callback);

    /** user/updateusercertify with userid, real_name, id_card and gameid. */
    void submitRealName(Map<String, ?> params, ResponseCallback<EmptyResult> callback);

    /** user/canrecharge with fee. */
    void checkPay(Map<String, ?> params, ResponseCallback<EmptyResult> callback);

    /** user/useqibi with order_id, uid and the pay password. */
    void confirmPayment(Map<String, ?> params, ResponseCallback<EmptyResult> callback);

    /** payment/qibi with the PayParams fields. */
    void startPay(Map<String, ?> params, ResponseCallback<QibiPaymentResult> callback);

    /** user/getqibibalance. */
    void queryPayInfo(Map<String, ?> params, ResponseCallback<BalanceResult> callback);

    /** user/canplaygame. */
    void queryCanPlay(Map<String, ?> params, ResponseCallback<CanPlayResult> callback);

    /** role/loginRole with the RoleData fields. */
    void uploadRole(Map<String, ?> params, ResponseCallback<EmptyResult> callback);

    /** user/durationreport with type 1 (session start) or 2 (end). */
    void reportPlayState(Map<String, ?> params, ResponseCallback<EmptyResult> callback);
}
