package com.talvavia.sdk.witgame.plugins.activity;

import android.app.Activity;

import com.talvavia.sdk.witgame.common.utils.LogHelper;

/**
 * Stand-in for a third-party service set up with the game's Activity at init. That service cannot
 * be had here, so init is only logged.
 */
public class ActivityPlugin {

    public void init(Activity activity) {
        // The activity must not be null, since its class name is read for the log.
        LogHelper.i("ActivityPlugin", "init " + activity.getClass().getSimpleName());
    }
}
