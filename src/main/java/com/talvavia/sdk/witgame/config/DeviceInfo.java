package com.talvavia.sdk.witgame.config;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

/**
 * The game's settings and what the SDK tells about itself. The cp id, game id, game version and
 * channel id are read from meta-data the game declares in its manifest, e.g.
 * {@code <meta-data android:name="shunbsdk_witgame_cpid" android:value="1001"/>}.
 */
public final class DeviceInfo {

    /**
     * Sent to the WebViews as WitGameSdk/1.0.2.
     */
    private static final String SDK_VERSION = "1.0.2";

    private DeviceInfo() {
    }

    public static String getCpId(Context context) {
        return getMetaData(context, "shunbsdk_witgame_cpid");
    }

    public static String getGameId(Context context) {
        return getMetaData(context, "shunbsdk_witgame_gameid");
    }

    public static String getGameVersion(Context context) {
        return getMetaData(context, "shunbsdk_witgame_game_version");
    }

    public static String getChannelId(Context context) {
        return getMetaData(context, "shunbsdk_witgame_channel_id");
    }

    /**
     * The package name and version name of the game's apk, for the log.
     */
    public static String getApkNoteInfo(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // versionName may be null, which gives for example "com.example.game null".
            return context.getPackageName() + " " + info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return context.getPackageName();
        }
    }

    /**
     * Appended to the system user agent of the SDK's WebViews.
     */
    public static String getUserAgentInfo() {
        return "WitGameSdk/" + SDK_VERSION;
    }

    /**
     * The area codes an ID-card number may start with, from the string-array
     * shunbsdk_witgame_area_codes; empty when the array is missing.
     */
    public static Collection<String> getAreaCodes(Context context) {
        // getIdentifier searches the game's package, so the array must end up in the game's merged
        // resources. An id of 0 means it is missing.
        int id = context.getResources().getIdentifier("shunbsdk_witgame_area_codes", "array", context.getPackageName());
        if (id == 0) {
            return new ArrayList<>();
        }
        // Arrays.asList is fixed-size, so callers must not add to or remove from it, unlike the
        // empty list above.
        return Arrays.asList(context.getResources().getStringArray(id));
    }

    /**
     * aapt stores a meta-data value that looks like a number as a number, so the value is read
     * as an Object and turned into text; a missing value gives "".
     */
    private static String getMetaData(Context context, String name) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Object value = info.metaData == null ? null : info.metaData.get(name);
            // For example, android:value="1001" comes back as Integer 1001 and reads "1001". trim
            // drops spaces around the value.
            return value == null ? "" : String.valueOf(value).trim();
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
