package com.talvavia.sdk.witgame.common.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import com.talvavia.sdk.witgame.WitGameSdk;
import com.talvavia.sdk.witgame.common.entity.CRPermission;
import com.talvavia.sdk.witgame.common.utils.ToastUtils;

/**
 * Asks for the permissions in KEY_REQUEST_PERMISSIONS, showing why (KEY_REQUEST_PERMISSION_NAME)
 * as a toast. Whatever the outcome (grant, refusal, back), the answer goes as CRPermission[] to
 * WitGameSdk.onRequestPermissionsResult, since initSdk starts this screen without a result and
 * waits on that call, and back to startActivityForResult callers as RESULT_OK with
 * KEY_REQUEST_RESULT. Then the screen finishes.
 */
public class PermissionActivity extends Activity {

    private int requestCode;
    private String[] permissions;
    /**
     * Makes the SDK callback, setResult and finish happen once, even if back is pressed while the
     * system request is still open.
     */
    private boolean answered;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Defaults to 0 when absent. The same code goes to requestPermissions and back to the SDK.
        requestCode = getIntent().getIntExtra("KEY_REQUEST_PERMISSION_CODE", 0);
        permissions = getIntent().getStringArrayExtra("KEY_REQUEST_PERMISSIONS");
        // A missing extra counts as no permissions, so the answer is an empty array.
        if (permissions == null) {
            permissions = new String[0];
        }
        String desc = getIntent().getStringExtra("KEY_REQUEST_PERMISSION_NAME");
        if (!TextUtils.isEmpty(desc)) {
            ToastUtils.show(this, desc);
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // Before Android 6 permissions are granted at install, so the answer is what is held.
            int[] results = new int[permissions.length];
            for (int i = 0; i < permissions.length; i++) {
                results[i] = checkCallingOrSelfPermission(permissions[i]);
            }
            answer(results);
        } else if (savedInstanceState == null) {
            // A re-created screen waits for the answer to the request already made.
            requestPermissions(permissions, requestCode);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // An interrupted request gives no results; each permission then counts as refused.
        answer(grantResults);
    }

    @Override
    public void onBackPressed() {
        // Leaving before the system dialog answers reports every permission as refused.
        answer(new int[0]);
    }

    private void answer(int[] grantResults) {
        if (answered) {
            return;
        }
        answered = true;
        CRPermission[] result = new CRPermission[permissions.length];
        for (int i = 0; i < permissions.length; i++) {
            // A null or short results array fills the rest with PERMISSION_DENIED. For example,
            // two permissions and no results give two refusals.
            int granted = grantResults != null && i < grantResults.length
                    ? grantResults[i] : PackageManager.PERMISSION_DENIED;
            result[i] = new CRPermission(permissions[i], granted);
        }
        // The SDK is told first. setResult must come before finish, or the caller gets no data.
        WitGameSdk.getInstance().onRequestPermissionsResult(requestCode, result);
        setResult(RESULT_OK, new Intent().putExtra("KEY_REQUEST_RESULT", result));
        finish();
    }
}
