package com.talvavia.sdk.witgame.model;

/**
 * The ways to pay. The id travels as the "payWayId" extra, where -1 means none; the name is the
 * payment-type label given to the analytics reports.
 */
public enum PayWay {
    /**
     * Ids start at 1, so none of them collides with -1, which means no pay way.
     */
    WX(1, "微信支付"),
    ALIPAY(2, "支付宝支付"),
    QIBI(3, "奇币支付");

    private final int id;
    private final String name;

    PayWay(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
