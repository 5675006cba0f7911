package com.talvavia.sdk.witgame.common.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import com.talvavia.sdk.witgame.common.entity.CRPermission;

/**
 * Checks of runtime permissions.
 */
public final class PermissionUtils {

    private PermissionUtils() {
    }

    public static boolean hasPermission(Context context, String permission) {
        // Checks the calling process too, so it also holds when called from inside the game's own
        // process.
        return context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * True only when there is at least one answer and every answer is a grant; a missing or empty
     * answer (the request was dropped) counts as a refusal.
     */
    public static boolean isAllGranted(CRPermission[] permissions) {
        if (permissions == null || permissions.length == 0) {
            return false;
        }
        for (CRPermission permission : permissions) {
            // A null entry counts as a refusal, and one refusal fails the whole set.
            if (permission == null || permission.getResult() != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
