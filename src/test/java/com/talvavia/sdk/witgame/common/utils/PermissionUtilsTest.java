package com.talvavia.sdk.witgame.common.utils;

import static android.content.pm.PackageManager.PERMISSION_DENIED;
import static android.content.pm.PackageManager.PERMISSION_GRANTED;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.talvavia.sdk.witgame.common.entity.CRPermission;

import org.junit.Test;

public class PermissionUtilsTest {

    @Test
    public void allGrantedOnlyWhenEveryAnswerIsAGrant() {
        assertTrue(PermissionUtils.isAllGranted(new CRPermission[]{
                new CRPermission("a", PERMISSION_GRANTED), new CRPermission("b", PERMISSION_GRANTED)}));
        assertFalse(PermissionUtils.isAllGranted(new CRPermission[]{
                new CRPermission("a", PERMISSION_GRANTED), new CRPermission("b", PERMISSION_DENIED)}));
    }

    /**
     * An empty or null answer list is not a grant, so nothing proceeds on a request that got no
     * answer.
     */
    @Test
    public void noAnswerIsARefusal() {
        assertFalse(PermissionUtils.isAllGranted(new CRPermission[0]));
        assertFalse(PermissionUtils.isAllGranted(null));
    }
}
