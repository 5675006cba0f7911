package com.talvavia.sdk.witgame.presenter;

import com.talvavia.sdk.witgame.entity.PayParams;

public interface AccountService {
    void loginAccount(String username, String password, boolean rememberPwd, boolean isAutoLogin);

    void loginQq(String qqAppId, String openId, String accessToken);

    void loginBox(String uid, String token);

    void loginWeChatToken(String code);

    void loginWeChatCode(String code);

    void refreshWeChatToken(String refreshToken);

    void sendRegisterSmsCode(String mobile);

    void sendSmsCode(int requestType, String mobile);

    void verifySmsCode(String code, String mobile);

    void sendResetSmsCode(String mobile);

    void registerAccount(String username, String password, String smscode);

    void quickRegister();

    void queryOrder(String transactionId);

    void queryOrderByNo(String roleOrderNo);

    void submitRealName(String name, String cardId, String role);

    void createRecharge(float money);

    void confirmPayment(String balance, String pwd);

    void startPay(PayParams entity);

    void bindMobile(String password, String mobile, String smsCode);

    void resetPassword(String mobile, String smsCode, String newPassword);

    void queryUserInfo();

    void queryPayInfo();
}
