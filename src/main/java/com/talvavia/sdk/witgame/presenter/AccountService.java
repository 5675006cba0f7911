/*
 * Declares the account operations AccountPresenter carries out: six login variants, SMS code
 * sending and verification, registration, password reset, order queries, real-name submission,
 * recharge checks, payment, pay-password setup, queryKefuInfo and queryPayInfo. Every method
 * returns nothing, and results arrive through the view callbacks held by the implementation.
 */
package com.talvavia.sdk.witgame.presenter;

import com.talvavia.sdk.witgame.entity.PayParams;

public interface AccountService {
    void loginAccount(String username, String password, boolean rememberPwd, boolean isAutoLogin);

    void loginQq(String qqAppId, String openId, String accessToken);

    void loginBox(String uid, String token);

    void loginWeChatToken(String token);

    void loginWeChatCode(String code);

    void refreshWeChatToken(String refreshToken);

    void sendRegisterSmsCode(String mobile);

    /**
     * requestType is sent as the code request's type; the dedicated methods use 1 for registration
     * and 2 for reset.
     */
    void sendSmsCode(int requestType, String mobile);

    void verifySmsCode(String code, String mobile);

    void sendResetSmsCode(String mobile);

    void registerAccount(String username, String password, String smscode);

    void quickRegister();

    void queryOrder(String transactionId);

    void queryOrderByNo(String orderNo);

    void submitRealName(String userId, String realName, String idCard);

    void checkRecharge(float money);

    void confirmPayment(String orderId, String pwd);

    void startPay(PayParams entity);

    void setPayPassword(String password, String mobile, String token);

    void resetPassword(String mobile, String smsCode, String newPassword);

    void queryKefuInfo();

    void queryPayInfo();
}
