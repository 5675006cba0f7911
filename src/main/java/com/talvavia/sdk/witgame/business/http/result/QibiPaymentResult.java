/*
 * Binds order_id, sdk_uid and qibi from the data object of a payment reply. qibi is an int filled
 * with optInt, so a missing or non-numeric amount reads as 0, and absent strings become empty.
 * Setters chain through self().
 */
package com.talvavia.sdk.witgame.business.http.result;

import com.talvavia.sdk.witgame.business.annotation.Named;

public class QibiPaymentResult extends BaseResult<QibiPaymentResult> {

    @Named(value = "order_id")
    private String orderId;
    @Named(value = "sdk_uid")
    private String sdkUid;
    @Named(value = "qibi")
    private int qibi;

    @Override
    protected QibiPaymentResult self() {
        return this;
    }

    public String getOrderId() {
        return orderId;
    }

    public QibiPaymentResult setOrderId(String orderId) {
        this.orderId = orderId;
        return self();
    }

    public String getSdkUid() {
        return sdkUid;
    }

    public QibiPaymentResult setSdkUid(String sdkUid) {
        this.sdkUid = sdkUid;
        return self();
    }

    public int getQibi() {
        return qibi;
    }

    public QibiPaymentResult setQibi(int qibi) {
        this.qibi = qibi;
        return self();
    }
}
