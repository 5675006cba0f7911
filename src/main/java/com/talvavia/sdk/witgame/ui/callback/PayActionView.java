/*
 * Payment screens get the order details as QibiPaymentResult and the balance as BalanceResult,
 * plus LoadingView progress.
 */
package com.talvavia.sdk.witgame.ui.callback;

import com.talvavia.sdk.witgame.business.http.result.BalanceResult;
import com.talvavia.sdk.witgame.business.http.result.QibiPaymentResult;

public interface PayActionView extends LoadingView{

    void onOrderInfo(QibiPaymentResult qibiPaymentResult);

    void onAccountInfo(BalanceResult result);
}
