package com.talvavia.sdk.witgame.ui.dialog;

/**
 * Asks for a permission on a dialog's behalf; the dialog's owner knows the activity that can ask.
 */
public interface PermissionRequester {
    /**
     * RegisterDialog calls it on a screenshot tap when the storage permission is missing.
     */
    void requestPermission();
}
