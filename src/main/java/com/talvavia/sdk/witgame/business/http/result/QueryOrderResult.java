/*
 * Binds the qqes_order id, fee and currency from the data object of an order query into typed
 * fields.
 */
package com.talvavia.sdk.witgame.business.http.result;

import com.talvavia.sdk.witgame.business.annotation.Named;

public class QueryOrderResult extends BaseResult<QueryOrderResult> {
    @Named(value = "qqes_order")
    private String qqesOrderId;
    /**
     * Filled with optDouble cast to float, so a missing fee becomes NaN rather than 0, and numeric
     * comparisons with it return false. A value such as 6.0 arrives as 6.0f.
     */
    @Named(value = "fee")
    private float fee;
    @Named(value = "currency")
    private String currency;

    @Override
    protected QueryOrderResult self() {
        return this;
    }

    public String getQqesOrderId() {
        return qqesOrderId;
    }

    public QueryOrderResult setQqesOrderId(String qqesOrderId) {
        this.qqesOrderId = qqesOrderId;
        return this;
    }

    public float getFee() {
        return fee;
    }

    public QueryOrderResult setFee(float fee) {
        this.fee = fee;
        return this;
    }

    public String getCurrency() {
        return currency;
    }

    public QueryOrderResult setCurrency(String currency) {
        this.currency = currency;
        return this;
    }

    @Override
    public String toString() {
        // Prints qqes_order under the label orderId.
        return super.toString() + " QueryOrderResult{" +
                "orderId='" + qqesOrderId + '\'' +
                ", fee=" + fee +
                ", currency='" + currency + '\'' +
                '}';
    }
}
