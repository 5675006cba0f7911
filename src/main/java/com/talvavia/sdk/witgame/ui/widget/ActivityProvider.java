package com.talvavia.sdk.witgame.ui.widget;

import android.app.Activity;

/**
 * Gives a panel the activity that hosts it, e.g. to start another activity for a result.
 */
public interface ActivityProvider {
    /**
     * The hosting activity, to which results of activities started from the panel come back.
     */
    Activity getActivity();
}
