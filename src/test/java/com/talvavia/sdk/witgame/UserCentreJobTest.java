package com.talvavia.sdk.witgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.talvavia.sdk.witgame.config.DeviceInfo;
import com.talvavia.sdk.witgame.data.DataManager;
import com.talvavia.sdk.witgame.entity.InitParams;
import com.talvavia.sdk.witgame.entity.LoginResult;
import com.talvavia.sdk.witgame.entity.LogoutResult;
import com.talvavia.sdk.witgame.entity.NormalResult;
import com.talvavia.sdk.witgame.entity.RoleData;
import com.talvavia.sdk.witgame.ui.activity.FloatActivity;
import com.talvavia.sdk.witgame.ui.activity.LoginActivity;
import com.talvavia.sdk.witgame.ui.activity.TipsActivity;
import com.talvavia.sdk.witgame.ui.dialog.IdentityDialog;
import com.talvavia.sdk.witgame.ui.dialog.IdentityInfoDialog;
import com.talvavia.sdk.witgame.ui.dialog.LoginDialog;
import com.talvavia.sdk.witgame.ui.widget.FloatView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.net.URLEncoder;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * After a login through the login window: the float icon and the user
 * centre, logout from it, play-time polling with its tips and the identity dialog, role upload,
 * event recording.
 */
public class UserCentreJobTest extends SdkTestBase {
    /**
     * Prefix joined to every resource name the tests look up, so P + "user_login_btn_login" names
     * the login button's id.
     */
    private static final String P = "shunbsdk_witgame_";

    /**
     * Registers the mobile number with the password "secret", opens the login window, fills in and
     * submits the form, and returns the LoginResult that awaitLogin waits for. The tests that
     * follow rely on this login having attached the float icon and started the polls.
     */
    private LoginResult loggedIn(String mobile) throws Exception {
        phoneAccount(mobile, "secret");
        WitGameSdk.getInstance().showLoginDialog(game, false);
        LoginActivity window = startedActivity(LoginActivity.class);
        type(window, P + "user_login_edit_username", mobile);
        type(window, P + "user_login_edit_password", "secret");
        click(window, P + "user_login_btn_login");
        return awaitLogin();
    }

    /**
     * Scans only the direct children of the game's content view and returns the first FloatView,
     * or null when none is attached; the logout test uses that null to check the icon was removed.
     */
    private FloatView floatView() {
        ViewGroup content = game.findViewById(android.R.id.content);
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i) instanceof FloatView) {
                return (FloatView) content.getChildAt(i);
            }
        }
        return null;
    }

    /**
     * Runs each main-looper task that falls due within millis of simulated time, so a 5 s poll
     * needs five calls of advance(1000).
     */
    private static void advance(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Lets the 5 s polls run until one opens TipsActivity; returns its intent. */
    private Intent pollTip() throws Exception {
        final ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        // Each round moves the clock one second and only peeks at the start queue, so the loop
        // stops without taking the intent off it.
        idleUntil(() -> {
            advance(1000);
            return app.peekNextStartedActivity() != null;
        });
        // getNextStartedActivity removes the intent, so later checks of started activities only
        // see what comes after this tip.
        Intent tip = app.getNextStartedActivity();
        assertEquals(TipsActivity.class.getName(), tip.getComponent().getClassName());
        return tip;
    }

    /**
     * Opens the centre from the icon and walks its link schemes: fwindow/qq with no app to handle
     * it shows a toast, openbrowser starts a viewer on its link, an empty link is handled quietly,
     * and close finishes the page. A second centre, opened through login(game), must log out
     * exactly once through its loginout link.
     */
    @Test
    public void floatIconOpensTheUserCentreWhoseLinksCloseOpenAndLogOut() throws Exception {
        LoginResult login = loggedIn("13900000001");
        final List<LogoutResult> logouts = new ArrayList<>();
        WitGameSdk.getInstance().setLogoutListener(logouts::add);

        floatView().findViewById(id(P + "floatview_view_icon")).performClick();
        FloatActivity centre = startedActivity(FloatActivity.class);
        WebView page = view(centre, P + "user_webview_center");
        // Only the query's end is fixed; the token must appear URL-encoded as UTF-8, so a token
        // holding + or = shows up escaped.
        assertTrue(shadowOf(page).getLastLoadedUrl().endsWith("?token=" + URLEncoder.encode(login.getToken(), "UTF-8")
                + "&gameid=" + DeviceInfo.getGameId(game)));
        WebViewClient links = shadowOf(page).getWebViewClient();
        // True means the client took the link itself instead of letting the WebView load it.
        assertTrue(links.shouldOverrideUrlLoading(page, "qqy://gdk/fwindow/qq=10001"));
        assertEquals("请安装QQ客户端", ShadowToast.getTextOfLatestToast());
        assertTrue(links.shouldOverrideUrlLoading(page, "qqy://gdk/openbrowser?link=https://game.example/news"));
        assertEquals(Uri.parse("https://game.example/news"), shadowOf(centre).getNextStartedActivity().getData());
        // A link that no app opens leaves the centre up.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // With activity checking on, a start that nothing resolves throws, so this passes only if
        // the client handles that failure and still returns true.
        assertTrue(links.shouldOverrideUrlLoading(page, "qqy://gdk/openbrowser?link="));
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);
        assertTrue(links.shouldOverrideUrlLoading(page, "qqy://gdk/fwindow/close/"));
        assertTrue(centre.isFinishing());

        // Called while already logged in, login brings up the user centre again, which gives a
        // fresh page to try the logout link on.
        WitGameSdk.getInstance().login(game);
        centre = startedActivity(FloatActivity.class);
        page = view(centre, P + "user_webview_center");
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "qqy://gdk/fwindow/loginout/"));
        assertEquals(1, logouts.size());
        assertTrue(logouts.get(0).isSeccuss());
        assertEquals("退出帐号成功", logouts.get(0).getErrorMsg());
        assertEquals(LoginResult.Status.LOGOUT, WitGameSdk.getInstance().getLoginResult().getStatus());
        assertTrue(centre.isFinishing());
        // Logging out also detaches the float icon, and the next start is the login window again.
        assertNull(floatView());
        assertEquals(LoginActivity.class.getName(), shadowOf(centre).getNextStartedActivity().getComponent().getClassName());
        // Waits until the server holds two play-time reports; the second, sent for this logout,
        // carries type "2".
        idleUntil(() -> server.durationReports().size() == 2);
        assertEquals("2", server.durationReports().get(1).get("type"));
    }

    /**
     * Drops the icon on the hide zone twice. The first drop opens the asking dialog, where ticking
     * the box and pressing OK stores the no-ask flag in DataManager and hides the icon; the second
     * drop, with the flag set, hides the icon at once and opens no new dialog.
     */
    @Test
    public void droppingTheIconOnTheHideZoneAsksThenHidesIt() throws Exception {
        loggedIn("13900000002");
        // Runs the tasks posted after login before the icon's position is read.
        advance(100);
        FloatView floating = floatView();
        View icon = floating.findViewById(id(P + "floatview_view_icon"));
        dropOnHideZone(floating, icon);

        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask instanceof LoginDialog);
        ask.findViewById(id(P + "dialog_hide_floatwindow_layout_check")).performClick();
        ask.findViewById(id(P + "dialog_hide_floatwindow_btn_ok")).performClick();
        assertFalse(ask.isShowing());
        assertTrue(DataManager.getInstance(game).isNoTipsHideFloat());
        assertEquals(View.GONE, icon.getVisibility());

        // Shown again (the device rolled), then dropped with no asking: it stays hidden.
        icon.setVisibility(View.VISIBLE);
        dropOnHideZone(floating, icon);
        advance(2000);
        // The latest dialog is still the first one, so the second drop asked nothing.
        assertEquals(ask, ShadowDialog.getLatestDialog());
        assertEquals(View.GONE, icon.getVisibility());
    }

    /** Drags the icon's centre into the hide zone, the band 300..400 px from the top, and lets go. */
    private static void dropOnHideZone(FloatView floating, View icon) {
        // dy moves the touch so the icon's vertical centre lands at 350 px, the middle of the
        // band; for example, a FloatView with top 0 and height 100 gives dy = 350 - 50 = 300.
        float dy = 350 - (floating.getTop() + floating.getHeight() / 2f);
        long now = SystemClock.uptimeMillis();
        // All three events share one timestamp and x = 10; only y changes, by dy, between DOWN and
        // MOVE.
        icon.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        icon.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 10, 10 + dy, 0));
        // The short idles let work posted by the move and by the release run before the test
        // checks the result.
        advance(50);
        icon.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, 10 + dy, 0));
        advance(50);
    }

    /**
     * Once the server blocks the account, the next poll opens TipsActivity with opt 10000; the
     * tip's OK button finishes the screen and sets the login status to EXIT_GAME.
     */
    @Test
    public void blockedAccountsPollOpensTheTipWhoseOkEndsTheGame() throws Exception {
        loggedIn("13900000003");
        server.block("13900000003");
        Intent tip = pollTip();
        assertEquals(10000, tip.getIntExtra("opt", -1));
        // Robolectric only records activity starts, so the screen is built by hand from the
        // captured intent.
        TipsActivity screen = Robolectric.buildActivity(TipsActivity.class, tip).setup().get();
        assertEquals("您的账号已被禁止游戏", ((TextView) view(screen, P + "activity_tips_tview_content")).getText().toString());
        assertEquals("确定", ((TextView) view(screen, P + "activity_tips_btn_ok")).getText().toString());
        click(screen, P + "activity_tips_btn_ok");
        assertTrue(screen.isFinishing());
        assertEquals(LoginResult.Status.EXIT_GAME, WitGameSdk.getInstance().getLoginResult().getStatus());
    }

    @Test
    public void uncertifiedPollAsksForIdentityWhichRefusesMalformedIdsThenIsSaved() throws Exception {
        LoginResult login = loggedIn("13900000004");
        // With no trial time left, the next poll for this uncertified account opens the identity
        // tip with opt 10001.
        server.setTrialSeconds(0);
        Intent tip = pollTip();
        assertEquals(10001, tip.getIntExtra("opt", -1));
        TipsActivity screen = Robolectric.buildActivity(TipsActivity.class, tip).setup().get();
        assertEquals("开始实名认证", ((TextView) view(screen, P + "activity_tips_btn_ok")).getText().toString());
        click(screen, P + "activity_tips_btn_ok");

        final Dialog identity = ShadowDialog.getLatestDialog();
        assertTrue(identity instanceof IdentityDialog);
        TextView idEdit = identity.findViewById(id(P + "dialog_identity_edit_id"));
        TextView error = identity.findViewById(id(P + "dialog_identity_tview_error2"));
        ((TextView) identity.findViewById(id(P + "dialog_identity_edit_name"))).setText("张三");
        // The first number differs from the second only in its first two digits and fails the
        // region check. The second fails the check-digit test and leaves the dialog showing.
        idEdit.setText("990105194912310021");
        identity.findViewById(id(P + "dialog_identity_btn_ok")).performClick();
        assertEquals("身份证号码地区码有误", error.getText().toString());
        assertTrue(error.isShown());
        idEdit.setText("110105194912310021");
        identity.findViewById(id(P + "dialog_identity_btn_ok")).performClick();
        assertEquals("身份证号码校验位有误", error.getText().toString());
        assertTrue(identity.isShowing());

        // This number differs from the previous one only in its last character and passes both
        // checks.
        idEdit.setText("11010519491231002X");
        identity.findViewById(id(P + "dialog_identity_btn_ok")).performClick();
        // Saving goes to the server, so the test idles until the success dialog replaces the
        // identity dialog.
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof IdentityInfoDialog);
        Dialog saved = ShadowDialog.getLatestDialog();
        assertFalse(identity.isShowing());
        assertEquals("实名认证成功", ((TextView) saved.findViewById(id(P + "dialog_identity_ok_tview_msg"))).getText().toString());
        // The stand-in now has the ID number: the account may play past its trial.
        assertEquals(1, post("user/canplaygame", "uid", login.getUid(), "token", login.getToken())
                .getJSONObject("data").getInt("result"));
        // OK on the success dialog also finishes the tip screen behind it.
        saved.findViewById(id(P + "dialog_identity_btn_ok")).performClick();
        assertTrue(screen.isFinishing());
    }

    /**
     * A role upload reaches the server, and the callback gets its success message with the ext
     * from RoleData echoed back. After resetSdk, an init using game id 9999 in place of the
     * configured one ends with its callback, yet uploadRole is then refused with a toast and sends
     * nothing, so that init did not count as a success.
     */
    @Test
    public void uploadRoleReportsTheServersAnswerAndNeedsInit() throws Exception {
        final List<NormalResult> answers = new ArrayList<>();
        RoleData role = new RoleData().setRoleId("r1").setRoleName("勇者").setLevel("12").setServerId("s1").setExt("cp-ext");
        WitGameSdk.getInstance().uploadRole(role, answers::add);
        idleUntil(() -> !answers.isEmpty());
        assertTrue(answers.get(0).isSuccess());
        assertEquals("上报成功", answers.get(0).getMessage());
        assertEquals("cp-ext", answers.get(0).getExt());
        assertEquals("勇者", server.roleReports().get(0).get("role_name"));
        assertEquals("12", server.roleReports().get(0).get("role_level"));

        resetSdk();
        final List<Object> inits = new ArrayList<>();
        WitGameSdk.getInstance().initSdk(game, new InitParams().setCpId(DeviceInfo.getCpId(game)).setGameId("9999")
                .setGameVersion(DeviceInfo.getGameVersion(game)), inits::add);
        idleUntil(() -> !inits.isEmpty());
        WitGameSdk.getInstance().uploadRole(role, answers::add);
        assertEquals("请在初始化成功后调此api", ShadowToast.getTextOfLatestToast());
        // The count is still 1, the report from the first upload, so the refused call sent
        // nothing.
        assertEquals(1, server.roleReports().size());
    }

    /**
     * Each record call is checked only through its log line under the ReportPlugin tag, and the
     * final init call only through the last OaidPlugin line.
     */
    @Test
    public void eventRecordingReachesThePlugins() {
        WitGameSdk sdk = WitGameSdk.getInstance();
        sdk.recordEvent("login-1");
        sdk.recordEventEnd("reg-1");
        sdk.recordValue("level", 3f);
        sdk.recordKeyValue("order-1", "奇币支付", 6f);
        sdk.initAliBaichuan(RuntimeEnvironment.getApplication());
        List<String> reports = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("ReportPlugin")) {
            reports.add(item.msg);
        }
        // containsAll ignores order and any other lines; the expected text shows 3f and 6f as 3.0
        // and 6.0.
        assertTrue(reports.containsAll(Arrays.asList("recordEvent login-1", "recordEventEnd reg-1",
                "recordValue level=3.0", "recordKeyValue order-1 奇币支付=6.0")));
        List<ShadowLog.LogItem> oaid = ShadowLog.getLogsForTag("OaidPlugin");
        // Only the last OaidPlugin entry is compared, so earlier entries from that plugin do not
        // matter.
        assertEquals("initAliBaichuan", oaid.get(oaid.size() - 1).msg);
    }
}
