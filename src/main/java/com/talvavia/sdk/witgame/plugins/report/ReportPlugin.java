package com.talvavia.sdk.witgame.plugins.report;

import android.app.Activity;

import com.talvavia.sdk.witgame.common.utils.LogHelper;

/**
 * Stand-in for the analytics service (login, register, payment and role events, keyed by the
 * app key the server sends at init). That service cannot be had here, so each call is only
 * logged.
 */
public class ReportPlugin {
    private final String tag = "ReportPlugin";

    /**
     * appKey and channelId are logged exactly as given.
     */
    public void init(Activity activity, String appKey, String channelId) {
        LogHelper.i(tag, "init appKey=" + appKey + " channelId=" + channelId);
    }

    public void onRoleUpload() {
        LogHelper.i(tag, "onRoleUpload");
    }

    public void recordEvent(String eventId) {
        LogHelper.i(tag, "recordEvent " + eventId);
    }

    public void recordEventEnd(String eventId) {
        LogHelper.i(tag, "recordEventEnd " + eventId);
    }

    /**
     * The tag parameter hides the field: this.tag is the log tag, and tag is the event name.
     */
    public void recordValue(String tag, float value) {
        LogHelper.i(this.tag, "recordValue " + tag + "=" + value);
    }

    /**
     * The order id or other key comes in as tag, and the label as key, e.g. the pay-way name.
     */
    public void recordKeyValue(String tag, String key, float value) {
        LogHelper.i(this.tag, "recordKeyValue " + tag + " " + key + "=" + value);
    }

    public void onExit() {
        LogHelper.i(tag, "onExit");
    }
}
