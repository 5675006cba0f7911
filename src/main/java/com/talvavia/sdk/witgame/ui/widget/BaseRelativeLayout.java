/*
 * Base panel for the SDK's screens: construction looks up the layout resource named by the
 * subclass's LayoutInject annotation, inflates it into a centred wrapper, injects the ViewInject
 * fields, calls the onInitView hook and sizes the wrapper to the screen. It also gives subclasses
 * resource lookup by name, toasts, one reused non-cancellable loading dialog that fulfils
 * LoadingView, and logging tagged with the subclass name. The wrapper width is recomputed on each
 * configuration change.
 */
package com.talvavia.sdk.witgame.ui.widget;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.talvavia.sdk.witgame.common.annotation.LayoutInject;
import com.talvavia.sdk.witgame.common.resource.ResourceLookup;
import com.talvavia.sdk.witgame.common.ui.dialog.LoadingDialog;
import com.talvavia.sdk.witgame.common.utils.LogHelper;
import com.talvavia.sdk.witgame.common.utils.ToastUtils;
import com.talvavia.sdk.witgame.common.utils.ViewInjector;
import com.talvavia.sdk.witgame.data.DataManager;
import com.talvavia.sdk.witgame.data.contract.DataStore;
import com.talvavia.sdk.witgame.ui.callback.LoadingView;

public class BaseRelativeLayout extends RelativeLayout implements LoadingView {

    protected Handler mainHandler;

    protected Context context;

    protected LoadingDialog progressDialog;

    protected boolean initialized = false;

    protected DataStore loginData;

    protected DataStore appData;

    protected ResourceLookup resourceHelper;

    public BaseRelativeLayout(Context context) {
        this(context, null);
    }

    public BaseRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseRelativeLayout(Context context, AttributeSet attrs,
                              int defStyle) {
        this(context, attrs, defStyle, 0);
    }

    public BaseRelativeLayout(Context context, AttributeSet attrs,
                              int defStyleAttr, int defStyleRes) {
        // Every constructor ends up here, so initLayout runs exactly once per instance, during
        // construction.
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
        initLayout(context);
    }

    protected int getResourceId(String resourceName) {
        return resourceHelper.getResourceId(resourceName);
    }

    private void initLayout(Context context) {
        this.context = context;
        resourceHelper = new ResourceLookup(context);
        // loginData and appData come from the same DataManager.getInstance call with the same
        // context.
        loginData = DataManager.getInstance(context);
        appData = DataManager.getInstance(context);
        mainHandler = new Handler(Looper.myLooper());
        // The runtime class must carry LayoutInject; otherwise layoutInject is null and the next
        // line throws.
        LayoutInject layoutInject = getClass().getAnnotation(LayoutInject.class);
        // The annotation value is a resource name, turned into an id through ResourceLookup.
        int layoutId = getResourceId(layoutInject.value());

        // The inflated content sits in its own wrapper, which must stay the first child because
        // adjustWidth sizes getChildAt(0).
        LinearLayout layout = new LinearLayout(this.context);
        LayoutInflater.from(this.context).inflate(layoutId, layout);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(CENTER_IN_PARENT);
        layout.setLayoutParams(params);
        this.addView(layout);
        // Injection must come before onInitView because subclasses use the injected fields there;
        // onInitView runs inside this superclass constructor, so subclass fields that have
        // initializers are not yet assigned when it runs.
        ViewInjector.inject(this);
        onInitView(context);
        adjustWidth();
    }

    /**
     * Hook for subclasses to wire listeners and configure views; empty by default.
     */
    protected void onInitView(Context context) {

    }

    protected final View findViewByName(String name) {
        return findViewById(getResourceId(name));
    }

    protected void showToast(String msg) {
        ToastUtils.show(context, msg);
    }

    protected void showToastRes(String resourceName) {
        showToast(getStringRes(resourceName));
    }

    protected String getStringRes(String resourceName) {
        return context.getString(getResourceId(resourceName));
    }

    protected int getMinWidth() {
        int result;

        Resources resources = context.getResources();
        Configuration config = resources.getConfiguration();
        DisplayMetrics dm = resources.getDisplayMetrics();

        // Portrait takes the shorter screen side times getMinWidthScaleV, anything else the longer
        // side times getMinWidthScaleH; e.g. on 1080x2340 portrait gives 1080, and landscape gives
        // (int)(2340 * 0.61) = 1427.
        if (config.orientation == Configuration.ORIENTATION_PORTRAIT
                || config.orientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT
                || config.orientation == ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
                || config.orientation == ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT) {
            result = (int)(Math.min(dm.widthPixels, dm.heightPixels) * getMinWidthScaleV());
        } else {
            result = (int)(Math.max(dm.widthPixels, dm.heightPixels) * getMinWidthScaleH());
        }

        return result;
    }

    /**
     * Subclasses override the two scale factors to change how much of the screen the panel takes.
     */
    protected float getMinWidthScaleV(){
        return 1f;
    }

    protected float getMinWidthScaleH(){
        return 0.61f;
    }


    protected void adjustWidth() {
        int width =  getMinWidth();
        // A result below one pixel leaves the wrapper at its WRAP_CONTENT width.
        if (width < 1) {
            return;
        }
        getChildAt(0).getLayoutParams().width = width;
        getChildAt(0).requestLayout();
    }

    /**
     * Recomputes the width after a rotation so the panel keeps its share of the new screen size.
     */
    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        adjustWidth();
    }

    @Override
    public LoadingDialog getProgressDialog() {
        // Built once and reused; the user cannot cancel it, so only dismissLoading closes it.
        if (progressDialog == null) {
            progressDialog = new LoadingDialog(context);
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
        }
        return progressDialog;
    }

    @Override
    public void showLoading(String msg) {
        // Reuses the single dialog, so a second call while it is showing only replaces the
        // message.
        progressDialog = getProgressDialog();
        progressDialog.setMessage(msg);
        progressDialog.show();
    }

    @Override
    public void dismissLoading() {
        // Does nothing if no dialog was ever created.
        if (progressDialog != null)
            progressDialog.dismiss();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    /**
     * Tags with the runtime class's simple name, e.g. ArticleLayout rather than
     * BaseRelativeLayout.
     */
    protected void logDebug(String s){
        log(getClass().getSimpleName(), s);
    }

    protected void log(String tag, String s){
        LogHelper.e(tag, s);
    }

}
