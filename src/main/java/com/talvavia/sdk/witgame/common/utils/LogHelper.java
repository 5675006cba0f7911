/*
 * Static wrappers over android.util.Log; e and i pass String.valueOf(msg), so a null message is
 * logged as the text "null".
 */
package com.talvavia.sdk.witgame.common.utils;

import android.util.Log;

/**
 * The SDK's one logger, over android.util.Log.
 */
public final class LogHelper {

    private LogHelper() {
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void w(String tag, Throwable e) {
        Log.w(tag, e);
    }
}
