package com.talvavia.sdk.witgame.plugins.context;

import android.content.Context;

import com.talvavia.sdk.witgame.common.utils.LogHelper;

/**
 * Stand-in for a third-party service set up with a Context at init. That service cannot be had
 * here, so init is only logged.
 */
public class ContextPlugin {

    public void init(Context context) {
        // The context must not be null, since its package name is read for the log.
        LogHelper.i("ContextPlugin", "init " + context.getPackageName());
    }
}
