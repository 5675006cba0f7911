package com.talvavia.sdk.witgame.common.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;

/**
 * Reaching QQ, WeChat and the phone dialer from the SDK's screens. The QQ and WeChat SDKs are not
 * part of this build, so presence is read from the package manager and QQ chats are opened by
 * QQ's own URL scheme; init is a stand-in for the QQ SDK's set-up and does nothing.
 */
public final class QqUtils {

    private static final String QQ_PACKAGE = "com.tencent.mobileqq";
    private static final String WX_PACKAGE = "com.tencent.mm";

    private QqUtils() {
    }

    /**
     * Stand-in for the QQ SDK's set-up: there is no QQ SDK here, so there is nothing to set up.
     */
    public static void init(Activity activity) {
    }

    public static boolean isQqInstalled(Context context) {
        return isInstalled(context, QQ_PACKAGE);
    }

    public static boolean isWxInstalled(Context context) {
        return isInstalled(context, WX_PACKAGE);
    }

    /**
     * Opens a QQ chat with the given QQ number.
     */
    public static void openQq(Context context, String qq) {
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=" + qq + "&version=1"));
        // With no app for the scheme, startActivity throws ActivityNotFoundException to the
        // caller.
        start(context, intent);
    }

    /**
     * Opens the dialer with the number filled in; the player places the call.
     */
    public static void callPhone(Context context, String tel) {
        // ACTION_DIAL needs no call permission because the player presses call.
        start(context, new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tel)));
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo is null when no network is up, which reads as unavailable.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    private static boolean isInstalled(Context context, String packageName) {
        try {
            // From Android 11 the game's manifest must list these packages under queries;
            // otherwise they read as not installed.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private static void start(Context context, Intent intent) {
        // A context that is not an Activity needs a new task to start one.
        if (!(context instanceof Activity)) {
            // Without this flag, starting from an application or service context throws.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
