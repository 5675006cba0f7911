/*
 * Runs a game SDK as one shared instance that the game calls from its main thread. initSdk checks
 * its parameters and sets up clients. It then either asks for READ_PHONE_STATE through
 * PermissionActivity or waits for the OAID plugin, and doInit sends the init request and reports
 * to the InitListener. Login, exit and pay open SDK screens or a PayDialog. Public helpers such as
 * performLogin, exitApp, logout and finishPay update the shared loginResult and pass outcomes to
 * the listeners the game registered. While a login holds, a CanPlayChecker polls the
 * play-permission query on the main Handler. A lifecycle hook tracks live activities so that a
 * successful exit can finish them all and kill the process.
 */
package com.talvavia.sdk.witgame;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.talvavia.sdk.witgame.business.BusinessApi;
import com.talvavia.sdk.witgame.business.BusinessApiFactory;
import com.talvavia.sdk.witgame.business.ResponseCallback;
import com.talvavia.sdk.witgame.business.http.result.CanPlayResult;
import com.talvavia.sdk.witgame.business.http.result.EmptyResult;
import com.talvavia.sdk.witgame.business.http.result.SdkConfigResult;
import com.talvavia.sdk.witgame.common.entity.CRPermission;
import com.talvavia.sdk.witgame.common.resource.ResourceLookup;
import com.talvavia.sdk.witgame.common.ui.activity.PermissionActivity;
import com.talvavia.sdk.witgame.common.ui.dialog.LoadingDialog;
import com.talvavia.sdk.witgame.common.utils.LogHelper;
import com.talvavia.sdk.witgame.common.utils.PermissionUtils;
import com.talvavia.sdk.witgame.common.utils.QqUtils;
import com.talvavia.sdk.witgame.config.DeviceInfo;
import com.talvavia.sdk.witgame.data.DataManager;
import com.talvavia.sdk.witgame.data.contract.DataStore;
import com.talvavia.sdk.witgame.entity.ExitResult;
import com.talvavia.sdk.witgame.entity.InitParams;
import com.talvavia.sdk.witgame.entity.InitResult;
import com.talvavia.sdk.witgame.entity.LoginResult;
import com.talvavia.sdk.witgame.entity.LogoutResult;
import com.talvavia.sdk.witgame.entity.NormalResult;
import com.talvavia.sdk.witgame.entity.PayParams;
import com.talvavia.sdk.witgame.entity.PayResult;
import com.talvavia.sdk.witgame.entity.RoleData;
import com.talvavia.sdk.witgame.model.callback.PayResultListener;
import com.talvavia.sdk.witgame.plugins.activity.ActivityPlugin;
import com.talvavia.sdk.witgame.plugins.context.ContextPlugin;
import com.talvavia.sdk.witgame.plugins.gism.IOaidCallBack;
import com.talvavia.sdk.witgame.plugins.gism.OaidPlugin;
import com.talvavia.sdk.witgame.plugins.report.ReportPlugin;
import com.talvavia.sdk.witgame.ui.activity.FloatActivity;
import com.talvavia.sdk.witgame.ui.activity.LoginActivity;
import com.talvavia.sdk.witgame.ui.activity.TipsActivity;
import com.talvavia.sdk.witgame.ui.dialog.PayDialog;
import com.talvavia.sdk.witgame.ui.widget.FloatView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds every piece of SDK state in one instance, so the init, login, pay and exit paths all read
 * and change the same initResult, loginResult and listeners.
 */
public final class WitGameSdk implements IShunbgnSdk {
    private final String tag = WitGameSdk.class.getSimpleName();

    /**
     * Holder idiom: the JVM builds the instance the first time getInstance touches this class, so
     * it is created once without explicit locking.
     */
    private static class InstanceHolder {
        public static WitGameSdk instance = new WitGameSdk();
    }

    public static WitGameSdk getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * Throws a RuntimeException unless the caller runs on the main looper's thread. Public entry
     * points call it first, so a call from a worker thread fails at once instead of touching
     * activities off the UI thread.
     */
    private static void checkMainThread() {
        if (!isMainThread()) {
            throw new RuntimeException("该方法只能在主线程调用");
        }
    }

    private static boolean isMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

    /**
     * Request code sent to PermissionActivity with the READ_PHONE_STATE request. The listener
     * installed in initSdk receives it back, but its decision depends only on the grant results.
     */
    private final int permissionRequestCode = 1000008;
    private Application application;
    private DataStore dataStore;
    /**
     * androidId, imei and oaid start empty and are filled during initSdk and doInit. getImei and
     * getOaid map null to "" and trim; getAndroidId returns the raw value.
     */
    private String androidId = "";
    private String gameVersion = "";
    private String imei = "";
    private String oaid = "";
    /**
     * Normalised on every set and get to a trimmed, non-null string.
     */
    private String roleId = "";

    private ResourceLookup resourceHelper;
    private LoadingDialog loadingDialog;
    /**
     * Moves from UNINIT to ING when doInit sends its request, then to SECCUSS or the state setFail
     * sets. showLoginDialog, showExitDialog, login and uploadRole all gate on this value.
     */
    private InitResult initResult;
    /**
     * Shared login state read by every gate. updateLoginResult swaps in a clone of a caller's
     * result, and loginListener is handed a clone rather than this object.
     */
    private LoginResult loginResult;
    // The game's activity (from initSdk) whose content view carries the float icon while logged in.
    private Activity gameActivity;
    private FloatView floatView;


    /**
     * Registered on the Application in initSdk. It keeps activityStack in step with created and
     * destroyed activities and logs each lifecycle step with the activity's short class name.
     */
    private Application.ActivityLifecycleCallbacks activityCallbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle bundle) {
            // The contains check keeps each activity in the list only once, even if the callbacks
            // fire twice for it.
            if(!activityStack.contains(activity)){
                activityStack.add(activity);
            }
            LogHelper.e(tag,"onActivityCreated======"+activity.getComponentName().getShortClassName());
        }

        @Override
        public void onActivityStarted(Activity activity) {
            LogHelper.e(tag,"onActivityStarted======"+activity.getComponentName().getShortClassName());
        }

        @Override
        public void onActivityResumed(Activity activity) {
            LogHelper.e(tag,"onActivityResumed======"+activity.getComponentName().getShortClassName());

        }

        @Override
        public void onActivityPaused(Activity activity) {
            LogHelper.e(tag,"onActivityPaused======"+activity.getComponentName().getShortClassName());

        }

        @Override
        public void onActivityStopped(Activity activity) {
            LogHelper.e(tag,"onActivityStopped======"+activity.getComponentName().getShortClassName());
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
            LogHelper.e(tag,"onActivitySaveInstanceState======"+activity.getComponentName().getShortClassName());

        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            LogHelper.e(tag,"onActivityDestroyed======"+activity.getComponentName().getShortClassName());

            // Dropping destroyed activities stops exitApp from finishing them again and releases
            // the reference.
            if(activityStack.contains(activity)){
                activityStack.remove(activity);
            }
        }
    };


    /**
     * Stays null until initSdk sets it. uploadRole, performLogin on a successful login, exitApp on
     * a successful exit and clearLoginSession all call it, so they depend on initSdk having run.
     */
    private BusinessApi businessClient;

    //活动堆栈
    private List<Activity> activityStack;

    private PermissionListener permissionListener;//权限扳回监听

    private ReportPlugin reportPlugin;

    private ActivityPlugin activityPlugin;

    private ContextPlugin contextPlugin;

    private OaidPlugin oaidPlugin;

    /**
     * Kept apart from payListener. notifyRecharge hands it every result and never clears it,
     * unlike the one-shot payListener.
     */
    private PayResultListener rechargeCallback;

    /**
     * Bound to the main looper, so the checker's runs, and the TipsActivity launches they trigger,
     * always happen on the UI thread whoever posts them.
     */
    private Handler mainHandler;


    /**
     * Set by the game through the setters below. Each may be null; the matching callback is then
     * skipped, and for exitListener the whole exit sequence is skipped too.
     */
    private ShunbgnSdkListener.LoginListener loginListener;
    private ShunbgnSdkListener.LogoutListener logoutListener;
    private ShunbgnSdkListener.ExitListener exitListener;
    private ShunbgnSdkListener.PayListener payListener;


    /**
     * Polls queryCanPlay for the user captured in uid. Each run sends one request, and its
     * response decides whether to post this runnable again after period, to open TipsActivity and
     * stop, or to stop quietly. The chain ends whenever the login is gone, and only performLogin
     * starts it again.
     */
    private class CanPlayChecker implements Runnable {
        /**
         * The uid captured when performLogin posted the checker. It is compared with the current
         * login uid to tell a switched account from the same user.
         */
        private String uid;
        /**
         * Delay in milliseconds between one response and the next query.
         */
        private final long period = 5000L;

        public void setUid(String uid) {
            this.uid = uid;
        }


        @Override
        public void run() {
            // Queries only while a uid is present and login succeeded. Otherwise nothing is
            // rescheduled, so the polling chain ends here.
            if (!"".equals(getLoginResult().getUid()) && loginResult.getStatus() == LoginResult.Status.SECCUSS) {
                businessClient.queryCanPlay(new HashMap<String, String>(), new ResponseCallback<CanPlayResult>() {
                    @Override
                    public void onResponse(CanPlayResult result) {
                        // Checked again after the network round trip: a logout that happened while
                        // the request was in flight ends the chain instead of showing tips.
                        if ("".equals(getLoginResult().getUid()) || loginResult.getStatus() != LoginResult.Status.SECCUSS) {
                            log("QueryCanPlayRun uid is null");
                            return;
                        }
                        // A failed query is not treated as a verdict; it just tries again after
                        // period.
                        if (!result.isSuccess()) {
                            scheduleNext();
                            return;
                        }
                        // Code 1 keeps polling. Codes 0 and 2 show TipsActivity with the server
                        // message, with opt 10000 for 0 and 10001 for 2, and stop polling, but
                        // only if the user is unchanged. Any other code keeps polling. For
                        // example, if uid "a" was captured and the user is now "b", code 0 sets
                        // uid to "b" and polls again in 5 s; only a second 0 then shows the tips.
                        if (result.getCanPlayCode() == 1) {
                            scheduleNext();
                        } else if (result.getCanPlayCode() == 0) {
                            if (isLogin()) {
                                if (TextUtils.equals(uid, getLoginResult().getUid())) {
                                    //uid没变则显示提示框
                                    Intent intent = new Intent(application, TipsActivity.class);
                                    intent.putExtra("msg", result.getMessage());
                                    intent.putExtra("opt", 10000);
                                    // The activity is started from the Application context, which
                                    // Android only allows with FLAG_ACTIVITY_NEW_TASK.
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    application.startActivity(intent);
                                } else {
                                    //uid发生变化,需要更新uid 再run
                                    uid = getLoginResult().getUid();
                                    scheduleNext();
                                }
                            }
                        } else if (result.getCanPlayCode() == 2) {
                            // Same handling as code 0, differing only in the opt extra passed to
                            // TipsActivity.
                            if (isLogin()) {
                                if (TextUtils.equals(uid, getLoginResult().getUid())) {
                                    //uid没变则显示提示框
                                    Intent intent = new Intent(application, TipsActivity.class);
                                    intent.putExtra("msg", result.getMessage());
                                    intent.putExtra("opt", 10001);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    application.startActivity(intent);
                                } else {
                                    //uid发生变化,需要更新uid 再run
                                    uid = getLoginResult().getUid();
                                    scheduleNext();
                                }
                            }
                        } else {
                            scheduleNext();
                        }
                    }
                });
            } else {
                log("QueryCanPlayRun uid is null or status != ok");
            }
        }

        /**
         * Reposts this same object. Because one instance is always used,
         * removeCallbacks(canPlayChecker) in performLogin, exitApp and clearLoginSession can
         * cancel any pending run.
         */
        private void scheduleNext() {
            mainHandler.postDelayed(this, period);
        }
    }

    private CanPlayChecker canPlayChecker = new CanPlayChecker();


    /**
     * Starts with init UNINIT and login NONE with a "not logged in" message, so the getters and
     * gates work before initSdk. The Handler takes the main looper explicitly, so getInstance may
     * first be called from any thread.
     */
    private WitGameSdk() {
        activityStack = new ArrayList<>();
        initResult = new InitResult();
        initResult.setStatus(InitResult.Status.UNINIT);
        reportPlugin = new ReportPlugin();
        activityPlugin = new ActivityPlugin();
        contextPlugin = new ContextPlugin();
        oaidPlugin = new OaidPlugin();
        loginResult = new LoginResult();
        loginResult.setStatus(LoginResult.Status.NONE);
        loginResult.setErrorMsg("未登录");

        mainHandler = new Handler(Looper.getMainLooper());
    }

    @Override
    public boolean isLogin() {
        return loginResult.isSeccuss();
    }

    @Override
    public LoginResult getLoginResult() {
        return loginResult;
    }

    @Override
    public InitResult getInitResult() {
        return initResult;
    }

    @Override
    public void initSdk(final Activity activity, final ShunbgnSdkListener.InitListener initListener) {
        checkMainThread();
        InitParams initParams = new InitParams();
        initParams.setCpId(DeviceInfo.getCpId(activity));
        initParams.setGameId(DeviceInfo.getGameId(activity));
        initParams.setGameVersion(DeviceInfo.getGameVersion(activity));
        initSdk(activity, initParams, initListener);
    }

    @Override
    public void initSdk(final Activity activity, final InitParams initParams, final ShunbgnSdkListener.InitListener initListener) {
        checkMainThread();
        if (activity == null) {
            throw new RuntimeException("the activity is null ");
        }
        if (initParams == null) {
            throw new RuntimeException("the initParams is null ");
        }
        if (initListener == null) {
            throw new RuntimeException("the initListener is null");
        }

        // Read on every call, before the early return for an SDK that is already initialised.
        this.androidId = Settings.System.getString(activity.getContentResolver(), Settings.System.ANDROID_ID);
        log(initParams.toString());
        log("inside_sdk_version v1.0.2_20220314");
        // checkValidity returns "" when all params are valid. Any other text names the bad ones
        // and becomes part of the exception message.
        String errorParams = initParams.checkValidity();
        log("apk noteinfo = " + DeviceInfo.getApkNoteInfo(activity.getApplication()));
        if (!errorParams.isEmpty()) {
            initResult.setFail().setErrorMsg("initParams参数非法  " + errorParams);
            throw new RuntimeException(initResult.getErrorMsg());
        }
        // Set before the already-initialised check, so a second initSdk from a new activity moves
        // where the next float icon is placed.
        this.gameActivity = activity;
        if (initResult.isSeccuss()) {
            log("已初始化成功");
            return;
        }

        QqUtils.init(activity);
        // Each fresh init attempt resets login to NONE, so a stale login from a failed earlier
        // attempt does not pass the isLogin gates.
        loginResult.setStatus(LoginResult.Status.NONE);
        loginResult.setErrorMsg("未登录");
        this.gameVersion = initParams.getGameVersion();
        this.application = activity.getApplication();


        businessClient = BusinessApiFactory.getInstance(this.application);
        dataStore = DataManager.getInstance(this.application);

        resourceHelper = new ResourceLookup(this.application);

        Picasso.Builder builder = new Picasso.Builder(this.application);
        Picasso picasso = builder.build();
        // Picasso.setSingletonInstance throws once a singleton exists, for example on a second
        // init attempt after a failure. The catch lets init go on with the existing instance.
        try {
            Picasso.setSingletonInstance(picasso);
        } catch (Exception e) {
            e.printStackTrace();
        }
        installExceptionHandler();

        // Unregistering first means a repeated init attempt never registers the same callbacks
        // twice, which would log each event twice.
        this.application.unregisterActivityLifecycleCallbacks(activityCallbacks);
        this.application.registerActivityLifecycleCallbacks(activityCallbacks);

        activityPlugin.init(activity);
        contextPlugin.init(activity);


        if(oaidPlugin.isReady()){
            doInit(activity, initParams, initListener);
        }
        else {
            if(!PermissionUtils.hasPermission(activity, Manifest.permission.READ_PHONE_STATE)){
                // The listener is installed before PermissionActivity starts, so the result routed
                // through onRequestPermissionsResult always finds it. It clears itself first so a
                // later result cannot start init again. On denial, the game gets a fresh failed
                // InitResult and the shared initResult is left as it was.
                setPermissionListener(new PermissionListener() {
                    @Override
                    public void onPermissionResult(int requestCode, final CRPermission[] grantResults) {
                        boolean accept = PermissionUtils.isAllGranted(grantResults);
                        setPermissionListener(null);
                        if (accept) {
                            initWithOaid(activity, initParams, initListener);
                        } else {
                            InitResult initResult = new InitResult().setFail().setErrorMsg("授权失败");
                            if (initListener != null) {
                                //sdk初始化
                                initListener.onInitCallBack(initResult);
                            } else {
                                log("初始化失败 授权失败");
                            }
                        }
                    }
                });

                // The extras carry the request code, the single-permission array and a description
                // string looked up by resource name.
                Intent intent = new Intent(activity, PermissionActivity.class);
                intent.putExtra("KEY_REQUEST_PERMISSION_CODE", permissionRequestCode);
                intent.putExtra("KEY_REQUEST_PERMISSIONS", new String[]{Manifest.permission.READ_PHONE_STATE});
                intent.putExtra("KEY_REQUEST_PERMISSION_NAME", activity.getResources().getString(resourceHelper.getResourceId("shunbsdk_witgame_msg_request_permission_desc_phone")));
                activity.startActivity(intent);
            }
            else {
                initWithOaid(activity, initParams, initListener);
            }
        }
    }

    @Override
    public void showLoginDialog(Activity activity, boolean autoLogin) {
        checkMainThread();
        if (activity == null) {
            throw new RuntimeException("activity is null");
        }
        if (initResult.getStatus() == InitResult.Status.ING) {
            showToast(initResult.getStatus().desc());
            return;
        }
        if (!initResult.isSeccuss()) {
            loginResult.setFail().setErrorMsg(initResult.getStatus().desc());
            performLogin(activity, false);
            return;
        }
        if (loginResult.getStatus() == LoginResult.Status.ING) {
            showToast(activity.getResources().getString(resourceHelper.getResourceId("shunbsdk_witgame_msg_logining")));
            return;
        }
        Intent intent = new Intent(activity, LoginActivity.class);
        intent.putExtra("login", autoLogin);
        activity.startActivity(intent);
    }

    @Override
    public void showExitDialog(Activity activity) {
        checkMainThread();
        if (activity == null) {
            throw new RuntimeException("activity is null");
        }
        if (initResult.getStatus() == InitResult.Status.ING) {
            showToast(initResult.getStatus().desc());
            return;
        }
        if (!initResult.isSeccuss()) {
            exitApp(activity,
                    new ExitResult().setFail().setErrorMsg(initResult.getStatus().desc()), false);
            return;
        }
        if (!loginResult.isSeccuss()) {
            exitApp(activity,
                    new ExitResult().setFail().setErrorMsg(loginResult.getStatus().desc()), false);
            return;
        }
        Intent intent = new Intent(activity, LoginActivity.class);
        intent.putExtra("exitLogin", true);
        activity.startActivity(intent);
    }

    @Override
    public void pay(final Activity activity, final PayParams payParams, final ShunbgnSdkListener.PayListener payListener) {
        checkMainThread();
        if (activity == null) {
            throw new RuntimeException("activity is null");
        }
        if (payParams == null) {
            throw new RuntimeException("params is null");
        }
        if (!loginResult.isSeccuss()) {
            showToast(loginResult.getErrorMsg());
            return;
        }
        this.payListener = payListener;


        PayDialog payDialog = new PayDialog(activity, payParams);
        payDialog.show();
    }

    @Override
    public void uploadRole(final RoleData data, final ShunbgnSdkListener.NormalListener listener) {
        if (!initResult.isSeccuss()) {
            showToast("请在初始化成功后调此api");
            return;
        }

        if (data == null) {
            showToast("RoleData is null");
            return;
        }
        reportPlugin.onRoleUpload();
        oaidPlugin.reportRole(data.toParamsMap());

        // Level defaults to 1 when it does not parse: "12" gives 12, while "abc" or null throws
        // NumberFormatException and leaves 1.
        int level = 1;
        try {
            level = Integer.parseInt(data.getLevel());
        } catch (Exception e) {
            e.printStackTrace();
        }
        oaidPlugin.reportRoleLevel(data.toParamsMap(), level);

        businessClient.uploadRole(data.toParamsMap(), new ResponseCallback<EmptyResult>() {
            @Override
            public void onResponse(EmptyResult result) {
                if (listener != null) {
                    NormalResult normalResult = new NormalResult(result.isSuccess(), result.getCode(), result.getMessage(), data.getExt());
                    listener.onCallBack(normalResult);
                }
            }
        });
    }

    @Override
    public void onPause(Activity activity) {
        checkMainThread();

    }

    @Override
    public void onResume(Activity activity) {
        checkMainThread();

    }

    @Override
    public void setLoginListener(ShunbgnSdkListener.LoginListener loginListener) {
        this.loginListener = loginListener;
    }

    @Override
    public void setLogoutListener(ShunbgnSdkListener.LogoutListener logoutListener) {
        this.logoutListener = logoutListener;
    }

    @Override
    public void setExitListener(ShunbgnSdkListener.ExitListener exitListener) {
        this.exitListener = exitListener;
    }

    @Override
    public void initAliBaichuan(Application application) {
        oaidPlugin.prepareAliBaichuan();
        oaidPlugin.initAliBaichuan(application);
    }


    /**
     * Refuses with a toast while init is ING or UNINIT. A logged-in user gets FloatActivity; any
     * other case, including a failed init, is only logged, with "not logged in" or the init error.
     */
    public void login(final Activity activity) {
        checkMainThread();
        if (activity == null) {
            throw new RuntimeException("activity is null");
        }
        if (initResult.getStatus() == InitResult.Status.ING
                || initResult.getStatus() == InitResult.Status.UNINIT) {
            showToast(initResult.getStatus().desc());
            return;
        }
        if (loginResult.getStatus() == LoginResult.Status.SECCUSS) {
            Intent intent = new Intent(activity, FloatActivity.class);
            activity.startActivity(intent);
        } else {
            LogHelper.e(tag, initResult.isSeccuss() ? "未登录" : initResult.getErrorMsg());
        }
    }


    /**
     * Stores a clone, so later changes to the caller's object do not reach SDK state. A null
     * argument keeps the current result. Either way, the stored result is returned.
     */
    public LoginResult updateLoginResult(LoginResult result) {
        if (result == null) {
            loginResult = this.loginResult;
        } else {
            loginResult = result.clone();
        }
        return loginResult;
    }

    /**
     * Finishes the calling activity, then runs the full exit sequence.
     */
    public void exit(Activity activity, ExitResult result) {
        exitApp(activity, result, true);
    }


    /**
     * Returns right after the optional finish when no exitListener is set, so even a successful
     * result then neither finishes the tracked activities nor kills the process. On success, it
     * finishes every tracked activity, unhooks the lifecycle callbacks, stops polling and sends a
     * type "2" play-state report. The process is killed only inside that report's response, after
     * the plugins' exit hooks.
     */
    public void exitApp(Activity activity, ExitResult result, boolean finish) {
        if (finish) {
            activity.finish();
        }
        if (exitListener == null) return;
        exitListener.onExitCallBack(result);
        if (result.isSeccuss()) {
            LogHelper.i(tag, "exitApp");

            // Each entry is removed before it is finished, so the list ends empty. Activities
            // already finishing are skipped.
            while (activityStack.size() > 0) {
                Activity tracked = activityStack.remove(0);
                //把所有的Activity finish掉
                if (tracked != null && !tracked.isFinishing()) {
                    LogHelper.e("exitApp",tracked.getComponentName().getShortClassName());
                    tracked.finish();
                }

            }
            // The callbacks are unhooked only after a successful init; the null check covers an
            // exit before initSdk ever stored the application.
            if(initResult.isSeccuss()){
                if(application!=null){
                    application.unregisterActivityLifecycleCallbacks(activityCallbacks);
                }
            }
            try {
                mainHandler.removeCallbacks(canPlayChecker);
            }
            catch (Exception e){
                e.printStackTrace();
            }

            Map<String, String> params = new HashMap<>();
            params.put("type", "2");
            businessClient.reportPlayState(params, new ResponseCallback<EmptyResult>() {
                @Override
                public void onResponse(EmptyResult result) {
                    oaidPlugin.onExit();
                    reportPlugin.onExit();
                    // Kills the process by pid, then calls System.exit(0) as a second way to end
                    // the VM.
                    android.os.Process.killProcess(android.os.Process.myPid());
                    System.exit(0);
                }
            });
        }
    }

    /**
     * Finishes the activity and re-announces the current login state through performLogin. It does
     * not change loginResult itself.
     */
    public void logout(Activity activity) {
        performLogin(activity, true);
    }

    /**
     * On a successful login, it sends a type "1" play-state report, ignores the reply and puts up
     * the float icon. The checker is restarted in every case, though it ends at once when no one
     * is logged in. loginListener then receives a clone of the current result.
     */
    public void performLogin(Activity activity, boolean finish) {
        if (finish) {
            activity.finish();
        }

        if (getLoginResult().isSeccuss()) {
            Map<String, String> params = new HashMap<>();
            params.put("type", "1");
            businessClient.reportPlayState(params, new ResponseCallback<EmptyResult>() {
                @Override
                public void onResponse(EmptyResult result) {

                }
            });
            showFloatView();
        }


        // Removing before posting keeps repeated logins from running parallel polling chains, and
        // the new run starts immediately with the current uid.
        mainHandler.removeCallbacks(canPlayChecker);
        canPlayChecker.setUid(loginResult.getUid());
        mainHandler.post(canPlayChecker);

        if (loginListener == null) {
            return;
        }

        loginListener.onLoginCallBack(loginResult.clone());
    }

    /**
     * Finishes the activity first. Only a successful logout sets LOGOUT and clears the session,
     * which also ends the polling chain. The listener hears every result, success or not.
     */
    public void logoutAndFinish(Activity activity, LogoutResult result) {
        activity.finish();
        if (result.isSeccuss()) {
            loginResult.setStatus(LoginResult.Status.LOGOUT);
            clearLoginSession();
        }

        if (logoutListener == null) {
            return;
        }

        logoutListener.onLogoutCallBack(result);
    }

    /**
     * Same as logoutAndFinish, but with no activity to finish.
     */
    public void logout(LogoutResult result) {
        if (result.isSeccuss()) {
            loginResult.setStatus(LoginResult.Status.LOGOUT);
            clearLoginSession();
        }

        if (logoutListener == null) {
            return;
        }

        logoutListener.onLogoutCallBack(result);
    }


    /**
     * One-shot delivery: the listener is cleared after use, so a second result for the same
     * payment is dropped.
     */
    public void notifyPayResult(PayResult payResult) {
        if (payListener == null) {
            return;
        }

        payListener.onPayCallBack(payResult);
        payListener = null;
    }

    /**
     * Same one-shot delivery as notifyPayResult, after optionally finishing the activity.
     */
    public void finishPay(Activity activity, PayResult payResult, boolean finish) {
        if (finish) {
            activity.finish();
        }
        if (payListener == null) {
            return;
        }
        payListener.onPayCallBack(payResult);
        payListener = null;
    }

    /**
     * The record* methods forward straight to reportPlugin; no init or login gate is applied here.
     */
    public void recordEvent(String eventId) {
        reportPlugin.recordEvent(eventId);
    }

    public void recordEventEnd(String eventId) {
        reportPlugin.recordEventEnd(eventId);
    }

    public void recordValue(String tag, float value) {
        reportPlugin.recordValue(tag, value);
    }

    public void recordKeyValue(String tag, String k, float v) {
        reportPlugin.recordKeyValue(tag, k, v);
    }


    public String getAndroidId() {
        return androidId;
    }

    public String getGameVersion() {
        return gameVersion;
    }



    public ActivityPlugin getActivityPlugin() {
        return activityPlugin;
    }

    public ContextPlugin getContextPlugin() {
        return contextPlugin;
    }

    /**
     * Trimmed on each read; null reads as "".
     */
    public String getImei() {
        return imei == null ? "" : imei.trim();
    }

    public String getOaid(){
        return oaid == null ? "" : oaid.trim();
    }

    /**
     * Normalises the stored value too, so a null that got in is replaced by "".
     */
    public String getRoleId() {
        roleId = roleId == null ? "" : roleId.trim();
        return roleId;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId == null ? "" : roleId.trim();
    }

    /**
     * Puts a new float icon over the game's content view, the FrameLayout FloatView needs as its
     * parent. FloatView restores its own position from the settings store.
     */
    private void showFloatView() {
        // Removing any earlier icon first means repeated logins never stack two icons on the
        // screen.
        hideFloatView();
        if (gameActivity == null) {
            return;
        }
        floatView = new FloatView(gameActivity);
        ((FrameLayout) gameActivity.findViewById(android.R.id.content)).addView(floatView,
                new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Detaches the icon from whatever parent holds it. With no icon attached, it only clears the
     * field.
     */
    private void hideFloatView() {
        if (floatView != null && floatView.getParent() != null) {
            ((ViewGroup) floatView.getParent()).removeView(floatView);
        }
        floatView = null;
    }

    /**
     * Stops the play-permission polling, takes the float icon away and sends a type "2"
     * play-state report. The response is ignored.
     */
    public void clearLoginSession(){
        mainHandler.removeCallbacks(canPlayChecker);
        hideFloatView();
        Map<String, String> params = new HashMap<>();
        params.put("type", "2");
        businessClient.reportPlayState(params, new ResponseCallback<EmptyResult>() {
            @Override
            public void onResponse(EmptyResult result) {

            }
        });
    }

    /**
     * Returns the live list, not a copy, so changes made by callers affect what exitApp finishes.
     */
    public List<Activity> getActivityStack(){
        return activityStack;
    }

    public OaidPlugin getOaidPlugin() {
        return oaidPlugin;
    }

    public void setPermissionListener(PermissionListener permissionListener) {
        this.permissionListener = permissionListener;
    }

    /**
     * Forwards to the current listener. When none is installed, for example after it cleared
     * itself, the result is only logged.
     */
    public void onRequestPermissionsResult(int requestCode, CRPermission[] grantResults) {
        if (this.permissionListener != null) {
            this.permissionListener.onPermissionResult(requestCode, grantResults);
        } else {
            log("mRequestPermissionListener is null");
        }
    }

    public void setRechargeCallback(PayResultListener rechargeCallback) {
        this.rechargeCallback = rechargeCallback;
    }

    public void notifyRecharge(PayResult payResult) {
        if (rechargeCallback != null) {
            rechargeCallback.onPayResult(payResult);
        } else {
            log("rechargeCallback is null");
        }
    }

    /**
     * Installs a default handler that prints and logs the throwable. When a previous handler
     * exists, it wraps that handler and hands the throwable on after logging. When none exists,
     * the new handler handles it alone. Each call wraps whatever handler is current.
     */
    private void installExceptionHandler() {
        if (Thread.getDefaultUncaughtExceptionHandler() == null) {
            Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
                @Override
                public void uncaughtException(Thread thread, Throwable throwable) {
                    if (throwable != null) {
                        throwable.printStackTrace();
                    }
                    LogHelper.i(tag, throwable == null ? "ex is null " : throwable.toString());
                }
            });
        } else {
            final Thread.UncaughtExceptionHandler preHandler = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
                @Override
                public void uncaughtException(Thread thread, Throwable throwable) {
                    if (throwable != null) {
                        throwable.printStackTrace();
                    }
                    LogHelper.i(tag, throwable == null ? "ex is null " : throwable.toString());
                    preHandler.uncaughtException(thread, throwable);
                }
            });
        }
    }

    /**
     * Every message goes out at error level under this class's tag.
     */
    private void log(String msg) {
        LogHelper.e(tag, msg);
    }

    /**
     * Toasts are dropped without notice until initSdk has stored the application, for example when
     * uploadRole is called before any init.
     */
    private void showToast(String msg) {
        if (application == null) {
            return;
        }
        Toast.makeText(application, msg, Toast.LENGTH_SHORT).show();
    }


    private void logCursorColumns(Context context) {
        Uri uri = Uri.parse("photo_uri");
        ContentResolver contentResolver = context.getApplicationContext().getContentResolver();
        Cursor cursor = contentResolver.query(uri, null, null, null, null);
        if (cursor != null) {
            int columnCount = cursor.getColumnCount();
            for (int i = 0; i < columnCount; i++) {
                log(cursor.getColumnName(i));
            }
            log("getColumnCount " + cursor.getColumnCount());

        } else {
            log("cursor is null");
        }
    }

    /**
     * Returns "" without READ_PHONE_STATE and on API 29 or later. Below API 23, which has no
     * per-slot id, the one device id is returned. On API 23 to 28 the two slots are joined, for
     * example "A" and "B" give "A_B", and a single non-null slot is returned alone.
     */
    private String readImei(Activity activity) {
        if (!PermissionUtils.hasPermission(activity, Manifest.permission.READ_PHONE_STATE)) {
            return "";
        }
        TelephonyManager tm = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return "";
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            String deviceId = tm.getDeviceId();
            return deviceId == null ? "" : deviceId.trim();
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            String imei1 = tm.getDeviceId(0);
            String imei2 = tm.getDeviceId(1);

            if (imei1 == null && imei2 == null) {
                return "";
            } else if (imei1 == null) {
                return imei2.trim();
            } else if (imei2 == null) {
                return imei1.trim();
            } else {
                return (imei1 + "_" + imei2).trim();
            }
        } else {
            String imei1 = tm.getImei(0);
            String imei2 = tm.getImei(1);

            if (imei1 == null && imei2 == null) {
                return "";
            } else if (imei1 == null) {
                return imei2.trim();
            } else if (imei2 == null) {
                return imei1.trim();
            } else {
                return (imei1 + "_" + imei2).trim();
            }
        }
    }

    /**
     * If the OAID plugin is already ready, this goes straight to doInit, and the oaid field stays
     * as it was. Otherwise it asks the plugin to fetch, and the callback stores the value before
     * running doInit.
     */
    private void initWithOaid(final Activity activity, final InitParams initParams, final ShunbgnSdkListener.InitListener initListener){
        if(oaidPlugin.isReady() ){
            doInit(activity, initParams, initListener);
        }
        else {
            oaidPlugin.fetchOaid();
            oaidPlugin.setOaidCallBack(new IOaidCallBack() {
                @Override
                public void onOaidGet(String oaidstr) {
                    oaid = oaidstr;
                    doInit(activity, initParams, initListener);
                }
            });
        }
    }

    /**
     * Reads the IMEI here, after any permission grant, and records cpId and gameId on initResult.
     * It shows a blocking loading dialog, marks init ING and sends the cpid and cpgameid request.
     * The response sets the message and either SECCUSS, which also initialises the report plugin
     * with the returned key and the channel id, or fail. The listener then receives a clone.
     */
    private void doInit(final Activity activity, final InitParams initParams, final ShunbgnSdkListener.InitListener initListener){

        imei = readImei(activity);
        log("android imei " + imei + " (" + Build.VERSION.SDK_INT + ")");
        log("androidId "+androidId);
        initResult.setCpId(initParams.getCpId()).setGameId(initParams.getGameId());

        loadingDialog = new LoadingDialog(activity);
        loadingDialog.setMessage(activity.getResources().getString(resourceHelper.getResourceId("shunbsdk_witgame_tips_initing")));
        // Non-cancelable, so the dialog stays up for the whole ING period and is dismissed only by
        // the response.
        loadingDialog.setCancelable(false);
        loadingDialog.show();
        // While ING, showLoginDialog, showExitDialog and login answer with a toast instead of
        // acting.
        initResult.setStatus(InitResult.Status.ING);

        Map<String, String> params = new HashMap<>();
        params.put("cpid", initParams.getCpId());
        params.put("cpgameid", initParams.getGameId());
        businessClient.requestInit(params, new ResponseCallback<SdkConfigResult>() {
            @Override
            public void onResponse(SdkConfigResult result) {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                log(result.toString());
                log(result.getReyunAppKey()+" "+DeviceInfo.getChannelId(activity));

                // The server message is copied whether the request succeeded or failed, so
                // getErrorMsg reflects the last response.
                initResult.setErrorMsg(result.getMessage());

                if (result.isSuccess()) {
                    initResult.setStatus(InitResult.Status.SECCUSS);
                    reportPlugin.init(activity,result.getReyunAppKey(),DeviceInfo.getChannelId(activity));
                } else {
                    initResult.setFail();
                }


                if (initListener != null) {
                    //sdk初始化
                    initListener.onInitCallBack(initResult.clone());

                }
            }
        });
    }

}
