package com.talvavia.sdk.witgame.example;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talvavia.sdk.witgame.ShunbgnSdkListener;
import com.talvavia.sdk.witgame.WitGameSdk;
import com.talvavia.sdk.witgame.entity.ExitResult;
import com.talvavia.sdk.witgame.entity.InitResult;
import com.talvavia.sdk.witgame.entity.LoginResult;
import com.talvavia.sdk.witgame.entity.LogoutResult;
import com.talvavia.sdk.witgame.entity.NormalResult;
import com.talvavia.sdk.witgame.entity.PayParams;
import com.talvavia.sdk.witgame.entity.PayResult;
import com.talvavia.sdk.witgame.entity.RoleData;

/**
 * The example game: what a game does with the SDK, no more. It sets the listeners, initialises the
 * SDK, opens the login window once init succeeds, and has one button for each SDK call; every
 * callback's result is shown on screen and printed.
 */
public class GameActivity extends Activity {
    /**
     * Created before setLoginListener and initSdk, so no callback finds it null.
     */
    private TextView log;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        addButton(root, "登录", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WitGameSdk.getInstance().showLoginDialog(GameActivity.this, false);
            }
        });
        addButton(root, "支付 6 元", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The order id is built from the current time, so each tap sends a new one.
                PayParams payParams = new PayParams().setCpOrder("order" + System.currentTimeMillis())
                        .setFee("6").setExt("example-ext");
                // The pay result comes back to this per-call listener, not to one set up front.
                WitGameSdk.getInstance().pay(GameActivity.this, payParams, new ShunbgnSdkListener.PayListener() {
                    @Override
                    public void onPayCallBack(PayResult result) {
                        show("pay", result.getStatus() + " " + result.getErrorMsg() + " ext=" + result.getExtra());
                    }
                });
            }
        });
        addButton(root, "上传角色", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RoleData roleData = new RoleData().setServerId("1").setRoleId("r1").setRoleName("勇者")
                        .setLevel("10").setExt("example-ext");
                WitGameSdk.getInstance().uploadRole(roleData, new ShunbgnSdkListener.NormalListener() {
                    @Override
                    public void onCallBack(NormalResult result) {
                        show("uploadRole", result.isSuccess() + " " + result.getCode() + " " + result.getMessage());
                    }
                });
            }
        });
        addButton(root, "用户中心", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WitGameSdk.getInstance().login(GameActivity.this);
            }
        });
        addButton(root, "退出游戏", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WitGameSdk.getInstance().showExitDialog(GameActivity.this);
            }
        });
        log = new TextView(this);
        root.addView(log);
        setContentView(root);

        // The listeners are set before initSdk. Logins, logouts and exits that follow init reach
        // them, including those from the login window opened below.
        WitGameSdk sdk = WitGameSdk.getInstance();
        sdk.setLoginListener(new ShunbgnSdkListener.LoginListener() {
            @Override
            public void onLoginCallBack(LoginResult result) {
                show("login", result.getStatus() + " uid=" + result.getUid() + " " + result.getErrorMsg());
            }
        });
        sdk.setLogoutListener(new ShunbgnSdkListener.LogoutListener() {
            @Override
            public void onLogoutCallBack(LogoutResult result) {
                show("logout", result.getStatus() + " " + result.getErrorMsg());
            }
        });
        sdk.setExitListener(new ShunbgnSdkListener.ExitListener() {
            @Override
            public void onExitCallBack(ExitResult result) {
                show("exit", result.getStatus() + " " + result.getErrorMsg());
            }
        });
        sdk.initSdk(this, new ShunbgnSdkListener.InitListener() {
            @Override
            public void onInitCallBack(InitResult result) {
                show("init", result.getStatus() + " " + result.getErrorMsg());
                // The login window opens only after a successful init. On failure the status and
                // message are only shown.
                if (result.isSeccuss()) {
                    WitGameSdk.getInstance().showLoginDialog(GameActivity.this, false);
                }
            }
        });
    }

    /**
     * Buttons stack top to bottom in the order they are added.
     */
    private void addButton(LinearLayout root, String text, View.OnClickListener listener) {
        Button button = new Button(this);
        button.setText(text);
        button.setOnClickListener(listener);
        root.addView(button);
    }

    /**
     * Callbacks arrive on the main thread, so the TextView can be touched here. The [example]
     * prefix marks the lines the ExampleStart run prints.
     */
    private void show(String what, String result) {
        String line = what + ": " + result;
        System.out.println("[example] " + line);
        log.append(line + "\n");
    }
}
