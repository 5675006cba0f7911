package com.talvavia.sdk.witgame.plugins.pay;

import android.app.Activity;

import com.talvavia.sdk.witgame.model.PayWay;

/**
 * Stand-in for the WeChat Pay and Alipay services, which cannot be had in this build: no payment
 * app is opened and every payment answers unpaid. Only a test's own call to setPaidForTest makes
 * it answer paid.
 */
public final class CashPayPlugin {

    /**
     * Static, so it applies to every payment in the process and holds until it is set again.
     */
    private static boolean paidForTest = false;

    private CashPayPlugin() {
    }

    /**
     * For tests only: makes the following payments answer paid (true) or unpaid (false).
     */
    public static void setPaidForTest(boolean paid) {
        paidForTest = paid;
    }

    /**
     * Pays money yuan with the given way and answers whether it was paid.
     */
    public static boolean pay(Activity activity, PayWay payWay, float money) {
        // activity, payWay and money are not read; the answer depends only on paidForTest.
        return paidForTest;
    }
}
