/*
 * Base activity for the SDK's screens. Before super.onCreate it clears a fixed screen orientation
 * when the app targets API 27 (O_MR1) or later and the window is translucent or floating, using
 * reflection on framework internals. After super.onCreate it creates the resource lookup and data
 * store that subclasses use. It also provides toasts that resolve string resources by name, a
 * reused loading dialog behind the LoadingView contract, access to the SDK's login result, and
 * tagged logging.
 */
package com.talvavia.sdk.witgame.ui.activity;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;

import com.talvavia.sdk.witgame.WitGameSdk;
import com.talvavia.sdk.witgame.common.resource.ResourceLookup;
import com.talvavia.sdk.witgame.common.ui.activity.InjectActivity;
import com.talvavia.sdk.witgame.common.ui.dialog.LoadingDialog;
import com.talvavia.sdk.witgame.common.utils.LogHelper;
import com.talvavia.sdk.witgame.common.utils.ToastUtils;
import com.talvavia.sdk.witgame.data.DataManager;
import com.talvavia.sdk.witgame.data.contract.DataStore;
import com.talvavia.sdk.witgame.entity.LoginResult;
import com.talvavia.sdk.witgame.ui.callback.LoadingView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class BaseActivity extends InjectActivity implements LoadingView {


    protected LoadingDialog progressDialog;

    protected ResourceLookup resourceHelper;

    protected DataStore dataStore;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // 透明或浮动窗口时清除固定的屏幕方向
        if (getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.O_MR1 && isTranslucentOrFloating()) {
            // This runs before super.onCreate so the activity's ActivityInfo already holds an
            // unspecified orientation when the platform processes creation. The boolean result is
            // ignored, so a failed reflection attempt leaves the declared orientation in place.
            fixOrientation();
        }

        super.onCreate(savedInstanceState);

        // resourceHelper stays null until this line, so getResourceId and getStringByName only
        // work after this point in onCreate, not from anything super.onCreate triggers.
        this.resourceHelper = new ResourceLookup(this);

        this.dataStore = DataManager.getInstance(this);

    }

    protected int getResourceId(String resourceName) {
        return resourceHelper.getResourceId(resourceName);
    }

    protected void showToast(String text) {
        ToastUtils.show(this, text);
    }

    protected void showToastByName(String name) {
        showToast(getStringByName(name));
    }


    /**
     * Maps the name to an id through ResourceLookup, then loads the text with Resources.getString,
     * which throws NotFoundException if the id does not exist.
     */
    protected String getStringByName(String name) {
        int id = this.getResourceId(name);
        Resources resources = this.getResources();
        return resources.getString(id);
    }

    protected void showToastById(int resourceId) {
        showToast(this.getString(resourceId));
    }

    @Override
    public LoadingDialog getProgressDialog() {
        // The dialog is created lazily and reused. Back and outside touches cannot cancel it, so
        // only dismissLoading closes it.
        if (this.progressDialog == null) {
            this.progressDialog = new LoadingDialog(this);
            this.progressDialog.setCancelable(false);
            this.progressDialog.setCanceledOnTouchOutside(false);
        }

        return this.progressDialog;
    }

    @Override
    public void showLoading(String message) {
        // Going through getProgressDialog creates the dialog on first use. Later calls reuse it
        // and only replace its message before showing it.
        this.progressDialog = this.getProgressDialog();
        this.progressDialog.setMessage(message);
        this.progressDialog.show();
    }

    @Override
    public void dismissLoading() {
        // The dialog is null until showLoading has run once, so this check makes a dismiss before
        // any show do nothing.
        if (this.progressDialog != null && this.progressDialog.isShowing()) {
            this.progressDialog.dismiss();
        }
    }

    /**
     * Reads Activity's private mActivityInfo by reflection and edits that object in place. It
     * returns true only when the write succeeded.
     */
    private boolean fixOrientation() {
        try {
            Field field = Activity.class.getDeclaredField("mActivityInfo");
            field.setAccessible(true);
            ActivityInfo activityInfo = (ActivityInfo) field.get(this);
            // If the field cannot be reached, the exception is caught and the orientation stays as
            // declared.
            activityInfo.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            field.setAccessible(false);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

    }

    /**
     * Reads the framework's internal Window attribute array and resolves it against this
     * activity's theme with obtainStyledAttributes. It then asks the hidden static
     * ActivityInfo.isTranslucentOrFloating for the answer. Any reflection failure leaves the
     * result false, so the orientation is not touched.
     */
    private boolean isTranslucentOrFloating() {
        boolean isTranslucent = false;
        try {
            Class<?> styleableClass = Class.forName("com.android.internal.R$styleable");
            Field field = styleableClass.getField("Window");
            int[] array = (int[]) field.get(null);
            Method method = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
            method.setAccessible(true);
            TypedArray typedArray = obtainStyledAttributes(array);
            isTranslucent = (boolean) method.invoke(null, typedArray);
            typedArray.recycle();
            method.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return isTranslucent;
    }

    protected LoginResult getLoginResult() {
        return WitGameSdk.getInstance().getLoginResult();
    }

    protected void log(String msg) {
        // Uses the runtime subclass's simple name as the tag, so a FloatActivity instance logs
        // under "FloatActivity".
        log(getClass().getSimpleName(), msg);
    }

    /**
     * All log output goes through LogHelper.e, as in BaseRelativeLayout.
     */
    protected void log(String tag, String msg) {
        LogHelper.e(tag, msg);
    }

}
