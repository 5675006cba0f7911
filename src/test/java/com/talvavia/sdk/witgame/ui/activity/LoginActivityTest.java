package com.talvavia.sdk.witgame.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.talvavia.sdk.witgame.SdkTestBase;
import com.talvavia.sdk.witgame.ShunbgnSdkListener;
import com.talvavia.sdk.witgame.WitGameSdk;
import com.talvavia.sdk.witgame.data.DataManager;
import com.talvavia.sdk.witgame.entity.ExitResult;
import com.talvavia.sdk.witgame.entity.LoginResult;
import com.talvavia.sdk.witgame.ui.dialog.ArticleDialog;
import com.talvavia.sdk.witgame.ui.dialog.RegisterDialog;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.security.Permission;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The login window that showLoginDialog and showExitDialog open, against the stand-in.
 */
public class LoginActivityTest extends SdkTestBase {
    /**
     * Every view is found by resource name with this prefix.
     */
    private static final String P = "shunbsdk_witgame_";
    private static final String NAME = P + "user_login_edit_username";
    private static final String PSW = P + "user_login_edit_password";
    private static final String LOGIN = P + "user_login_btn_login";

    private LoginActivity openLoginWindow(boolean autoLogin) {
        WitGameSdk.getInstance().showLoginDialog(game, autoLogin);
        return startedActivity(LoginActivity.class);
    }

    private boolean shown(LoginActivity activity, String name) {
        return view(activity, P + name).getVisibility() == View.VISIBLE;
    }

    /**
     * For toasts raised after a server reply; they arrive later and must be polled for with
     * idleUntil.
     */
    private Callable<Boolean> toastIs(final String text) {
        return new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return text.equals(ShadowToast.getTextOfLatestToast());
            }
        };
    }

    private LoginResult login(String name, String password) throws Exception {
        LoginActivity window = openLoginWindow(false);
        type(window, NAME, name);
        type(window, PSW, password);
        click(window, LOGIN);
        return awaitLogin();
    }

    @Test
    public void accountLoginReachesTheGameSavesTheAccountAndStartsPlayTime() throws Exception {
        String name = phoneAccount("13800000002", "secret2");
        LoginActivity window = openLoginWindow(false);
        type(window, NAME, name);
        type(window, PSW, "secret2");
        click(window, LOGIN);
        LoginResult result = awaitLogin();

        assertEquals(LoginResult.Status.SECCUSS, result.getStatus());
        assertFalse(result.getUid().isEmpty());
        assertTrue(window.isFinishing());
        assertEquals(name, DataManager.getInstance(game).getLatestAccount().getUsername());
        // The play-time report arrives after the login, so the test waits for it.
        idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !server.durationReports().isEmpty();
            }
        });
        // Type "1" is sent at login; exit sends type "2".
        assertEquals("1", server.durationReports().get(0).get("type"));
    }

    @Test
    public void loginMessagesAndNoWindowBeforeInit() throws Exception {
        phoneAccount("13800000003", "secret3");
        LoginActivity window = openLoginWindow(false);
        // Empty-field checks are local and toast at once, name before password; the wrong password
        // needs the server and is polled.
        click(window, LOGIN);
        assertEquals("账号不能为空", ShadowToast.getTextOfLatestToast());
        type(window, NAME, "13800000003");
        click(window, LOGIN);
        assertEquals("密码不能为空", ShadowToast.getTextOfLatestToast());
        type(window, PSW, "wrong");
        click(window, LOGIN);
        idleUntil(toastIs("密码错误"));
        assertFalse(window.isFinishing());
        // A failed login is not handed to the game.
        assertTrue(logins.isEmpty());

        // Without init, showLoginDialog answers FAIL at once and opens no window.
        resetSdk();
        WitGameSdk.getInstance().showLoginDialog(game, false);
        assertEquals(LoginResult.Status.FAIL, logins.get(0).getStatus());
        assertNull(shadowOf(game).getNextStartedActivity());
    }

    @Test
    public void savedAccountAutoLoginsOnTheNextStartAndCanBeDeleted() throws Exception {
        String name = phoneAccount("13800000004", "secret4");
        LoginActivity window = openLoginWindow(false);
        type(window, NAME, name);
        type(window, PSW, "secret4");
        // Auto-login cannot be ticked before remember-password, so the order of these clicks
        // matters.
        click(window, P + "user_login_tview_auto_login");
        assertFalse("auto-login needs remember-password", ((CheckBox) view(window, P + "user_login_cbox_auto_login")).isChecked());
        click(window, P + "user_login_tview_remind_psw");
        click(window, P + "user_login_tview_auto_login");
        click(window, LOGIN);
        awaitLogin();

        // A new process: both boxes were set, so opening the window logs in by itself.
        resetSdk();
        initSdk();
        // With both boxes saved, autoLogin=true logs in with no typing.
        openLoginWindow(true);
        assertEquals(LoginResult.Status.SECCUSS, awaitLogin().getStatus());

        resetSdk();
        initSdk();
        window = openLoginWindow(false);
        // The remembered name and password are filled back in.
        assertEquals(name, ((TextView) view(window, NAME)).getText().toString());
        assertEquals("secret4", ((TextView) view(window, PSW)).getText().toString());
        click(window, P + "user_login_view_select_account");
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView list = (ListView) popup.getContentView();
        // The row is built straight from the adapter, so the popup never has to be laid out.
        View row = list.getAdapter().getView(0, null, list);
        assertEquals(name, ((TextView) row.findViewById(id(P + "list_item_login_account_tview_name"))).getText().toString());
        // Deleting the only saved account empties the store and clears the name field.
        row.findViewById(id(P + "list_item_login_account_view_delete")).performClick();
        assertNull(DataManager.getInstance(game).getLatestAccount());
        assertEquals("", ((TextView) view(window, NAME)).getText().toString());
    }

    @Test
    public void phoneRegistrationWithTheIssuedCodeLogsIn() throws Exception {
        String phone = "13800000005";
        LoginActivity window = openLoginWindow(false);
        click(window, P + "user_login_btn_reg");
        assertTrue(shown(window, "user_reg_phone_root"));
        type(window, P + "user_reg_edit_phone", phone);
        click(window, P + "user_reg_phone_tview_get_smscode");
        // Registration codes are looked up with type 1; password recovery uses type 2.
        idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return server.lastCode("13800000005", 1) != null;
            }
        });
        idleUntil(toastIs("验证码已发送"));
        // Once the code is sent, the button shows the countdown in place of its label.
        assertEquals("59s", ((TextView) view(window, P + "user_reg_phone_tview_get_smscode")).getText().toString());
        type(window, P + "user_reg_phone_edit_smscode", server.lastCode(phone, 1));
        type(window, P + "user_reg_phone_edit_password", "secret5");
        click(window, P + "user_reg_cbox_term");
        click(window, P + "user_reg_phone_btn_reg");

        assertEquals(LoginResult.Status.SECCUSS, awaitLogin().getStatus());
        assertEquals(phone, DataManager.getInstance(game).getLatestAccount().getUsername());
    }

    @Test
    public void phoneRegistrationMessagesAndTermsPanel() throws Exception {
        LoginActivity window = openLoginWindow(false);
        click(window, P + "user_login_btn_reg");
        // Each row fills one field and clicks; fields keep their values, so each message is the
        // first check still failing, in this order.
        String[][] steps = {
                {"user_reg_edit_phone", "", "手机号不能为空"},
                {"user_reg_edit_phone", "123", "手机号格式不正确"},
                {"user_reg_edit_phone", "13800000006", "请输入短信验证码"},
                {"user_reg_phone_edit_smscode", "123456", "密码不能为空"},
                {"user_reg_phone_edit_password", "abc", "请输入6位以上密码"},
                {"user_reg_phone_edit_password", "abcdef", "请阅读并同意《用户服务协议》"},
        };
        for (String[] step : steps) {
            type(window, P + step[0], step[1]);
            click(window, P + "user_reg_phone_btn_reg");
            assertEquals(step[2], ShadowToast.getTextOfLatestToast());
        }

        // The terms article replaces the registration panel until it is closed.
        click(window, P + "user_reg_tview_term");
        assertTrue(shown(window, "article"));
        assertFalse(shown(window, "user_reg_phone_root"));
        click(window, P + "layout_article_btn_close");
        assertTrue(shown(window, "user_reg_phone_root"));
        click(window, P + "layout_view_back");
        assertTrue(shown(window, "user_login_root"));
    }

    @Test
    public void quickRegistrationShowsTheAccountAndLogsIn() throws Exception {
        LoginActivity window = openLoginWindow(false);
        click(window, P + "user_login_btn_reg");
        click(window, P + "user_reg_btn_one_reg");
        idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ShadowDialog.getLatestDialog() instanceof RegisterDialog
                        && ShadowDialog.getLatestDialog().isShowing();
            }
        });
        RegisterDialog dialog = (RegisterDialog) ShadowDialog.getLatestDialog();
        String name = dialog.getAccount().getUsername();
        String content = ((TextView) dialog.findViewById(id(P + "screenshot_tview_content"))).getText().toString();
        assertTrue(content, content.contains(name) && content.contains(dialog.getAccount().getPassword()));

        // The countdown closes the dialog and hands the account on to log in.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        assertFalse(dialog.isShowing());
        assertEquals(LoginResult.Status.SECCUSS, awaitLogin().getStatus());
        assertEquals(name, DataManager.getInstance(game).getLatestAccount().getUsername());
    }

    @Test
    public void passwordRecoveryChangesThePassword() throws Exception {
        final String phone = phoneAccount("13800000007", "oldpass7");
        LoginActivity window = openLoginWindow(false);
        click(window, P + "user_login_view_findpsw");
        assertTrue(shown(window, "user_findpsw_root"));
        type(window, P + "user_findpsw_phone", phone);
        click(window, P + "user_findpsw_tview_getsmscode");
        idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return server.lastCode(phone, 2) != null;
            }
        });
        type(window, P + "user_findpsw_edit_code_sms", server.lastCode(phone, 2));
        type(window, P + "user_findpsw_edit_password", "newpass7");
        click(window, P + "user_findpsw_btn_ok");
        idleUntil(loginPanelShown(window));
        assertFalse(shown(window, "user_findpsw_root"));
        // Checked against the server directly: code 0 refuses the old password, code 1 accepts the
        // new one.
        assertEquals(0, post("user/login", "username", phone, "pwd", "oldpass7").getInt("code"));
        assertEquals(1, post("user/login", "username", phone, "pwd", "newpass7").getInt("code"));

        // The code was used up: a second try is refused with the server's message.
        click(window, P + "user_login_view_findpsw");
        click(window, P + "user_findpsw_btn_ok");
        idleUntil(toastIs("验证码错误"));
    }

    private Callable<Boolean> loginPanelShown(final LoginActivity window) {
        return new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return shown(window, "user_login_root");
            }
        };
    }

    @Test
    public void kefuPanelListsContactsAndOpensThem() throws Exception {
        final LoginActivity window = openLoginWindow(false);
        click(window, P + "user_login_view_kefu");
        idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return shown(window, "user_kefu");
            }
        });
        ViewGroup rows = view(window, P + "user_kefu_layout");
        // Three contact rows; child 4 of the first opens QQ and child 3 of the third dials, so
        // moving views inside a row breaks these indexes.
        assertEquals(3, rows.getChildCount());
        ((ViewGroup) rows.getChildAt(0)).getChildAt(4).performClick();
        // No QQ client is installed under Robolectric, so the toast shows instead.
        assertEquals("请先安装QQ客户端", ShadowToast.getTextOfLatestToast());
        ((ViewGroup) rows.getChildAt(2)).getChildAt(3).performClick();
        assertEquals(Intent.ACTION_DIAL, shadowOf(window).getNextStartedActivity().getAction());
        view(window, P + "user_kefu").findViewById(id(P + "layout_view_back")).performClick();
        assertTrue(shown(window, "user_login_root"));

        // A failed query shows its message and no panel.
        final LoginActivity next = openLoginWindow(false);
        // Cleared so the poll waits for a new toast; the stopped server makes the query fail.
        ShadowToast.reset();
        server.stop();
        click(next, P + "user_login_view_kefu");
        idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ShadowToast.getTextOfLatestToast() != null;
            }
        });
        assertFalse(shown(next, "user_kefu"));
    }

    @Test
    public void switchAccountPanelAndArticleDialog() throws Exception {
        LoginActivity window = openLoginWindow(false);
        // Visibility is set by hand to reach the switch-account panel without a prior login.
        view(window, P + "user_login_root").setVisibility(View.GONE);
        view(window, P + "user_switch_account_root").setVisibility(View.VISIBLE);
        click(window, P + "switch_account_btn_switch_account");
        assertTrue(shown(window, "user_login_root"));
        assertFalse(shown(window, "user_switch_account_root"));
        // Entering the game with no login hands on a non-success and closes the window.
        click(window, P + "switch_account_btn_enter_game");
        assertFalse(awaitLogin().isSeccuss());
        assertTrue(window.isFinishing());

        ArticleDialog dialog = new ArticleDialog(game, "https://sdk.example/service.html");
        dialog.show();
        // The shadow WebView only records the URL; nothing is fetched.
        shadowOf(Looper.getMainLooper()).idle();
        WebView page = dialog.findViewById(id(P + "dialog_article_webview"));
        assertEquals("https://sdk.example/service.html", shadowOf(page).getLastLoadedUrl());
        dialog.findViewById(id(P + "dialog_article_btn_close")).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void boxBroadcastLogsIn() throws Exception {
        openLoginWindow(false);
        // A non-zero code only shows msg; code 0 with uid and token logs in.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("com.pipaw.browser.auth_sign")
                .putExtra("code", 2).putExtra("msg", "授权已取消"));
        idleUntil(toastIs("授权已取消"));
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("com.pipaw.browser.auth_sign")
                .putExtra("code", 0).putExtra("uid", "box-8").putExtra("token", "t8"));
        assertEquals(LoginResult.Status.SECCUSS, awaitLogin().getStatus());
        assertTrue("the token is not shown", ShadowToast.showedToast("授权成功"));
    }

    @Test
    public void exitCancelThenConfirmEndsTheProcessAfterTheReport() throws Exception {
        final List<ExitResult> exits = new ArrayList<>();
        ShunbgnSdkListener.ExitListener listener = new ShunbgnSdkListener.ExitListener() {
            @Override
            public void onExitCallBack(ExitResult result) {
                exits.add(result);
            }
        };
        WitGameSdk.getInstance().setExitListener(listener);
        WitGameSdk.getInstance().showExitDialog(game);
        // Before any login, exit answers FAIL and opens no window.
        assertEquals(ExitResult.Status.FAIL, exits.get(0).getStatus());
        assertNull(shadowOf(game).getNextStartedActivity());

        login(phoneAccount("13800000010", "secret10"), "secret10");
        WitGameSdk.getInstance().showExitDialog(game);
        LoginActivity window = startedActivity(LoginActivity.class);
        assertTrue(shown(window, "user_exit"));
        assertFalse(shown(window, "user_login_root"));
        // Continuing the game answers CANCEL and does not exit.
        click(window, P + "user_exit_btn_continue_game");
        assertEquals(ExitResult.Status.CANCEL, exits.get(1).getStatus());

        WitGameSdk.getInstance().showExitDialog(game);
        window = startedActivity(LoginActivity.class);
        // Once the stand-in answers the type-2 report the SDK calls System.exit; here that call
        // is turned into an exception, so the test sees it and the test JVM lives on.
        final boolean[] exited = {false};
        // Both checkPermission overrides allow everything, so the manager refuses nothing but the
        // exit.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkPermission(Permission perm, Object context) {
            }

            @Override
            public void checkExit(int status) {
                exited[0] = true;
                throw new SecurityException("System.exit(" + status + ")");
            }
        });
        try {
            view(window, P + "user_exit_btn_quit").performClick();
            assertEquals(ExitResult.Status.SECCUSS, exits.get(2).getStatus());
            assertTrue(window.isFinishing());
            // The exit waits for the server's reply, so the main looper is idled for up to 15
            // seconds until checkExit fires.
            long end = System.currentTimeMillis() + 15000;
            while (!exited[0] && System.currentTimeMillis() < end) {
                try {
                    shadowOf(Looper.getMainLooper()).idle();
                } catch (RuntimeException e) {
                    // Once exit was attempted, the SecurityException from checkExit can surface
                    // through idle and is expected; any other failure is rethrown.
                    if (!exited[0]) {
                        throw e;
                    }
                }
                Thread.sleep(20);
            }
        } finally {
            // Restored in finally so a failure cannot leave System.exit blocked for later tests.
            System.setSecurityManager(null);
        }
        assertTrue(exited[0]);
        List<java.util.Map<String, String>> reports = server.durationReports();
        assertEquals("2", reports.get(reports.size() - 1).get("type"));

        // After the reset the SDK is uninitialised again, so exit answers FAIL.
        resetSdk();
        WitGameSdk.getInstance().setExitListener(listener);
        WitGameSdk.getInstance().showExitDialog(game);
        assertEquals(ExitResult.Status.FAIL, exits.get(3).getStatus());
    }
}
