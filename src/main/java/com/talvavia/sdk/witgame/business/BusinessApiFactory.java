package com.talvavia.sdk.witgame.business;

import android.content.Context;

/**
 * Hands out the one BusinessApi of the process.
 */
public final class BusinessApiFactory {
    private static BusinessApi instance;

    private BusinessApiFactory() {
    }

    /**
     * Synchronized, so racing threads share one instance. Later calls ignore their context.
     */
    public static synchronized BusinessApi getInstance(Context context) {
        if (instance == null) {
            instance = new BusinessApiImpl(context);
        }
        return instance;
    }
}
