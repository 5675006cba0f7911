package com.talvavia.sdk.witgame;

import com.talvavia.sdk.witgame.entity.ExitResult;
import com.talvavia.sdk.witgame.entity.InitResult;
import com.talvavia.sdk.witgame.entity.LoginResult;
import com.talvavia.sdk.witgame.entity.LogoutResult;
import com.talvavia.sdk.witgame.entity.NormalResult;
import com.talvavia.sdk.witgame.entity.PayResult;

/**
 * The callbacks a game hands to IShunbgnSdk. Each is called on the main thread.
 */
public interface ShunbgnSdkListener {

    interface InitListener {
        void onInitCallBack(InitResult result);
    }

    /**
     * This listener is set once by setLoginListener, not passed per call, so it also hears logins
     * that the SDK's own windows start.
     */
    interface LoginListener {
        void onLoginCallBack(LoginResult result);
    }

    interface LogoutListener {
        void onLogoutCallBack(LogoutResult result);
    }

    interface ExitListener {
        void onExitCallBack(ExitResult result);
    }

    /**
     * Passed with each pay call. The result carries the status, the error message and the extra.
     */
    interface PayListener {
        void onPayCallBack(PayResult result);
    }

    interface NormalListener {
        void onCallBack(NormalResult result);
    }
}
