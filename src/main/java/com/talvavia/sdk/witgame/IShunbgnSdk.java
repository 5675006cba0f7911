package com.talvavia.sdk.witgame;

import android.app.Activity;
import android.app.Application;

import com.talvavia.sdk.witgame.entity.InitParams;
import com.talvavia.sdk.witgame.entity.InitResult;
import com.talvavia.sdk.witgame.entity.LoginResult;
import com.talvavia.sdk.witgame.entity.PayParams;
import com.talvavia.sdk.witgame.entity.RoleData;

/**
 * The game-facing API of the SDK. WitGameSdk.getInstance() is the one implementation; results come
 * back through the listeners in ShunbgnSdkListener.
 */
public interface IShunbgnSdk {

    boolean isLogin();

    /**
     * Must not return null, even before login, because BusinessApiImpl reads uid and token from it
     * for every request.
     */
    LoginResult getLoginResult();

    /**
     * Must not return null before init either, because its cp id and game id are added to every
     * request.
     */
    InitResult getInitResult();

    /**
     * Inits with the cp id, game id and game version the game declares as manifest meta-data.
     */
    void initSdk(Activity activity, ShunbgnSdkListener.InitListener initListener);

    /**
     * Takes the ids from initParams instead of the manifest.
     */
    void initSdk(Activity activity, InitParams initParams, ShunbgnSdkListener.InitListener initListener);

    void showLoginDialog(Activity activity, boolean autoLogin);

    void showExitDialog(Activity activity);

    void pay(Activity activity, PayParams payParams, ShunbgnSdkListener.PayListener payListener);

    void uploadRole(RoleData data, ShunbgnSdkListener.NormalListener listener);

    void onPause(Activity activity);

    void onResume(Activity activity);

    void setLoginListener(ShunbgnSdkListener.LoginListener loginListener);

    void setLogoutListener(ShunbgnSdkListener.LogoutListener logoutListener);

    void setExitListener(ShunbgnSdkListener.ExitListener exitListener);

    void initAliBaichuan(Application application);
}
