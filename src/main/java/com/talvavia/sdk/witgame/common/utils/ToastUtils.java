/*
 * Builds and shows a short toast in one call; call it on a thread with a Looper, such as the main
 * thread.
 */
package com.talvavia.sdk.witgame.common.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Short toasts for the SDK's messages.
 */
public final class ToastUtils {

    private ToastUtils() {
    }

    public static void show(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
