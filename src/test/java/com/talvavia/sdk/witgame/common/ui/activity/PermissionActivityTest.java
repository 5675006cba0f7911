/*
 * Starts PermissionActivity with a request code, the phone-state permission and a reason text,
 * checks that it asks for exactly that, and then feeds it an answer. A listener set on WitGameSdk
 * before each test records the code and the results it is handed, and it is removed afterwards so
 * no later test sees it. assertHandedOn checks both ways the answer goes out and that the activity
 * finishes; a grant, a refusal and a back press are covered, and the back press counts as a
 * denial.
 */
package com.talvavia.sdk.witgame.common.ui.activity;

import static android.content.pm.PackageManager.PERMISSION_DENIED;
import static android.content.pm.PackageManager.PERMISSION_GRANTED;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;

import com.talvavia.sdk.witgame.PermissionListener;
import com.talvavia.sdk.witgame.WitGameSdk;
import com.talvavia.sdk.witgame.common.entity.CRPermission;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * PermissionActivity hands every answer both to WitGameSdk (what initSdk waits on) and back as
 * RESULT_OK with KEY_REQUEST_RESULT (what startActivityForResult callers read).
 */
@RunWith(RobolectricTestRunner.class)
public class PermissionActivityTest {
    /**
     * Any request code would do; the same value must come back through the listener and in the
     * recorded request.
     */
    private static final int CODE = 1000008;
    private static final String[] PHONE = {Manifest.permission.READ_PHONE_STATE};

    private int handedCode;
    private CRPermission[] handed;

    @Before
    public void listen() {
        WitGameSdk.getInstance().setPermissionListener(new PermissionListener() {
            @Override
            public void onPermissionResult(int requestCode, CRPermission[] grantResults) {
                handedCode = requestCode;
                handed = grantResults;
            }
        });
    }

    @After
    public void stopListening() {
        WitGameSdk.getInstance().setPermissionListener(null);
    }

    private PermissionActivity start() {
        // The extras go under their literal key names, with the reason text under
        // KEY_REQUEST_PERMISSION_NAME.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PermissionActivity.class)
                .putExtra("KEY_REQUEST_PERMISSION_CODE", CODE)
                .putExtra("KEY_REQUEST_PERMISSIONS", PHONE)
                .putExtra("KEY_REQUEST_PERMISSION_NAME", "初始化需要读取手机状态的权限");
        // Only create runs, and the permission request must already have been made by then.
        PermissionActivity activity = Robolectric.buildActivity(PermissionActivity.class, intent).create().get();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(CODE, request.requestCode);
        assertArrayEquals(PHONE, request.requestedPermissions);
        return activity;
    }

    private void assertHandedOn(PermissionActivity activity, int result) {
        assertEquals(CODE, handedCode);
        // One permission was asked for, so exactly one CRPermission comes back, carrying the
        // PackageManager result value.
        assertEquals(1, handed.length);
        assertEquals(result, handed[0].getResult());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The result intent carries the answers as a Parcelable array, so each element is cast
        // back to CRPermission.
        Parcelable[] returned = shadowOf(activity).getResultIntent().getParcelableArrayExtra("KEY_REQUEST_RESULT");
        assertEquals(result, ((CRPermission) returned[0]).getResult());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void grantIsHandedOn() {
        PermissionActivity activity = start();
        // The shadow's permission state is set to match the answer, so a permission check inside
        // the activity agrees with the result array.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PHONE);
        activity.onRequestPermissionsResult(CODE, PHONE, new int[]{PERMISSION_GRANTED});
        assertHandedOn(activity, PERMISSION_GRANTED);
    }

    @Test
    public void refusalAndBackAreHandedOnAsDenied() {
        PermissionActivity refused = start();
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(PHONE);
        refused.onRequestPermissionsResult(CODE, PHONE, new int[]{PERMISSION_DENIED});
        assertHandedOn(refused, PERMISSION_DENIED);

        // Cleared so the checks that follow can pass only on what the back press hands on;
        // handedCode stays set but receives the same CODE again.
        handed = null;
        PermissionActivity backed = start();
        // Backing out without an answer is handed on as PERMISSION_DENIED both ways.
        backed.onBackPressed();
        assertHandedOn(backed, PERMISSION_DENIED);
    }
}
