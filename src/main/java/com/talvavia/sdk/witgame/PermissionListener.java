package com.talvavia.sdk.witgame;

import com.talvavia.sdk.witgame.common.entity.CRPermission;

/**
 * Receives the answer PermissionActivity hands to WitGameSdk.onRequestPermissionsResult.
 */
public interface PermissionListener {
    /**
     * requestCode tells which request the results answer.
     */
    void onPermissionResult(int requestCode, CRPermission[] grantResults);
}
