package com.talvavia.sdk.witgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.talvavia.sdk.witgame.entity.PayParams;
import com.talvavia.sdk.witgame.entity.PayResult;
import com.talvavia.sdk.witgame.model.PayWay;
import com.talvavia.sdk.witgame.ui.activity.LoginActivity;
import com.talvavia.sdk.witgame.ui.activity.PayActivity;
import com.talvavia.sdk.witgame.ui.activity.PayWayActivity;
import com.talvavia.sdk.witgame.ui.activity.TipsActivity;
import com.talvavia.sdk.witgame.ui.widget.RechargeRMBLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * Payment from pay(activity, PayParams, listener) after a login: the fee check, the wallet pay
 * with its pay password set and reset by SMS, closing, and WeChat/Alipay through the unpaid
 * stand-in.
 */
public class PayJobTest extends SdkTestBase {
    /**
     * Resource name prefixes: SET, QIBI and GET start the names of views in the set-password,
     * wallet pay and reset-password panels.
     */
    private static final String P = "shunbsdk_witgame_";
    private static final String SET = P + "layout_payway_setpaypsw_";
    private static final String QIBI = P + "layout_payway_pay_qibi_";
    private static final String GET = P + "layout_payway_getpaypsw_";
    private static final String MOBILE = "13800000001";

    /**
     * The pay listener fills this list; an entry appears only when the SDK reports a result to the
     * game.
     */
    private final List<PayResult> pays = new ArrayList<>();

    private void loggedIn(int balance) throws Exception {
        phoneAccount(MOBILE, "secret");
        server.setBalance(MOBILE, balance);
        WitGameSdk.getInstance().showLoginDialog(game, false);
        LoginActivity window = startedActivity(LoginActivity.class);
        type(window, P + "user_login_edit_username", MOBILE);
        type(window, P + "user_login_edit_password", "secret");
        click(window, P + "user_login_btn_login");
        assertTrue(awaitLogin().isSeccuss());
    }

    /** pay(...) for the order cp-1 with ext "ext-1"; waits for the screen it opens. */
    private void pay(String fee) throws Exception {
        WitGameSdk.getInstance().pay(game, new PayParams().setCpOrder("cp-1").setFee(fee).setExt("ext-1"), pays::add);
        // The SDK may start its screen only after a server answer, so the looper is idled until
        // the game activity has started something.
        idleUntil(() -> shadowOf(game).peekNextStartedActivity() != null);
    }

    private PayWayActivity payWindow(String fee, int balance) throws Exception {
        pay(fee);
        PayWayActivity window = startedActivity(PayWayActivity.class);
        // Waiting for the balance label shows the wallet data has arrived before the test clicks
        // anything.
        idleUntil(() -> text(window, P + "layout_payway_pay_tview_qibi_yuer").equals("余额:" + balance));
        return window;
    }

    private String text(PayWayActivity window, String name) {
        return ((TextView) view(window, name)).getText().toString();
    }

    private boolean shown(PayWayActivity window, String name) {
        return view(window, name).getVisibility() == View.VISIBLE;
    }

    @Test
    public void walletPayAfterSettingAndResettingThePayPasswordBySms() throws Exception {
        loggedIn(1000);
        PayWayActivity window = payWindow("6", 1000);
        click(window, P + "layout_payway_pay_view_qibi");
        // The account has no pay password yet, so tapping the wallet way opens the set-password
        // panel.
        assertTrue("no pay password yet", shown(window, P + "payway_view_setpaypsw"));
        // The label masks the middle four digits of 13800000001.
        assertEquals("验证码将发送至手机 138****0001", text(window, SET + "tview_label_1"));

        click(window, SET + "btn_next");
        // An empty code is rejected on the panel before any request is sent.
        assertEquals("验证码不能为空", text(window, SET + "tview_error_yzm"));
        click(window, SET + "btn_getyzm");
        idleUntil(() -> text(window, SET + "btn_getyzm").startsWith("重新发送("));
        type(window, SET + "edit_yzm", server.lastCode(MOBILE, 4));
        click(window, SET + "btn_next");
        idleUntil(() -> shown(window, SET + "view_2"));
        type(window, SET + "edit_psw", "123456");
        type(window, SET + "edit_psw_re", "654321");
        click(window, SET + "btn_ok");
        // Entries that don't match stop at the panel with an error.
        assertEquals("两次密码不一致", text(window, SET + "tview_error"));
        type(window, SET + "edit_psw_re", "123456");
        click(window, SET + "btn_ok");
        // The password is set, then the order is placed and the wallet pay panel opens.
        idleUntil(() -> shown(window, P + "payway_view_pay_qibi"));
        // A fee of "6" yuan shows as 600 coins, at 100 coins per yuan.
        assertEquals("600", text(window, QIBI + "tview_money"));

        click(window, QIBI + "btn_pay");
        assertEquals("密码不能为空", text(window, QIBI + "tview_error"));
        type(window, QIBI + "edit_psw", "999999");
        click(window, QIBI + "btn_pay");
        // A wrong pay password only shows the server's error; the game hears nothing.
        idleUntil(() -> text(window, QIBI + "tview_error").equals("支付密码错误"));
        assertTrue(pays.isEmpty());

        // Forgot: a new pay password through the SMS code, then back to the wallet pay panel.
        click(window, QIBI + "tview_getpaypsw");
        assertTrue(shown(window, P + "payway_view_getpaypsw"));
        click(window, GET + "btn_getyzm");
        idleUntil(() -> text(window, GET + "btn_getyzm").startsWith("重新发送("));
        type(window, GET + "edit_yzm", server.lastCode(MOBILE, 4));
        click(window, GET + "btn_next");
        idleUntil(() -> shown(window, GET + "view_2"));
        type(window, GET + "edit_psw", "222222");
        type(window, GET + "edit_psw_re", "222222");
        click(window, GET + "btn_ok");
        idleUntil(() -> shown(window, P + "payway_view_pay_qibi"));
        type(window, QIBI + "edit_psw", "222222");
        click(window, QIBI + "btn_pay");
        // Only the successful wallet pay reaches the game, carrying the order's ext, and the
        // payment screen closes.
        idleUntil(() -> !pays.isEmpty());
        assertEquals(PayResult.Status.SECCUSS, pays.get(0).getStatus());
        assertEquals("ext-1", pays.get(0).getExtra());
        assertTrue(window.isFinishing());
    }

    @Test
    public void refusedFeeCheckOpensTheTipsAndFailsThePay() throws Exception {
        loggedIn(0);
        pay("0");
        Intent tip = shadowOf(game).peekNextStartedActivity();
        assertEquals(TipsActivity.class.getName(), tip.getComponent().getClassName());
        assertEquals(10003, tip.getIntExtra("opt", -1));
        TipsActivity window = startedActivity(TipsActivity.class);
        // The failure is reported only once the tips button is clicked.
        assertTrue(pays.isEmpty());
        click(window, P + "activity_tips_btn_ok");
        assertEquals(PayResult.Status.FAIL, pays.get(0).getStatus());
        assertEquals("充值金额错误", pays.get(0).getErrorMsg());
        assertTrue(window.isFinishing());
    }

    @Test
    public void closeAndBackCancel() throws Exception {
        loggedIn(0);
        PayWayActivity window = payWindow("6", 0);
        click(window, P + "layout_payway_pay_iview_close");
        // Closing reports a cancel with its message and finishes the screen.
        assertEquals(PayResult.Status.CANCEL, pays.get(0).getStatus());
        assertEquals("支付已取消", pays.get(0).getErrorMsg());
        assertTrue(window.isFinishing());

        // A second pay opens a new payment screen; the back key cancels it too, which becomes the
        // second entry in pays.
        window = payWindow("6", 0);
        window.onBackPressed();
        assertEquals(PayResult.Status.CANCEL, pays.get(1).getStatus());
        assertTrue(window.isFinishing());
    }

    @Test
    public void cashPaymentsThroughTheUnpaidStandInFail() throws Exception {
        loggedIn(0);
        // The order itself with Alipay: the game hears a failure with its ext.
        PayWayActivity window = payWindow("6", 0);
        click(window, P + "layout_payway_pay_view_alipay");
        Intent cash = shadowOf(window).getNextStartedActivity();
        // Paying the order directly with Alipay sends PayActivity a pay_opt_type of 0; the
        // recharge further down sends 1.
        assertEquals(0, cash.getIntExtra("pay_opt_type", -1));
        assertTrue(Robolectric.buildActivity(PayActivity.class, cash).setup().get().isFinishing());
        assertEquals(PayResult.Status.FAIL, pays.get(0).getStatus());
        assertEquals("支付失败", pays.get(0).getErrorMsg());
        assertEquals("ext-1", pays.get(0).getExtra());

        // A short balance leads to the recharge panel; WeChat is not installed here.
        window = payWindow("6", 0);
        click(window, P + "layout_payway_pay_view_qibi");
        // A balance of 0 is below the fee of 600 coins, so the wallet way opens the recharge panel
        // instead of asking for the pay password.
        assertTrue(shown(window, P + "payway_view_recharge"));
        click(window, P + "layout_payway_recharge_btn_recharge");
        // WeChat is the recharge's starting way, and with no WeChat app installed the recharge
        // stops at this toast.
        assertEquals("未安装微信，请先安装微信", ShadowToast.getTextOfLatestToast());
        click(window, P + "layout_payway_recharge_view_rmb30");
        assertTrue(((RechargeRMBLayout) view(window, P + "layout_payway_recharge_view_rmb30")).isSelect());
        // Selecting the 30 tile deselects the 6 tile, so only one amount is selected at a time.
        assertFalse(((RechargeRMBLayout) view(window, P + "layout_payway_recharge_view_rmb6")).isSelect());
        click(window, P + "layout_payway_recharge_view_alipay");
        // Choosing Alipay unchecks WeChat.
        assertFalse(((CheckBox) view(window, P + "layout_payway_recharge_checkbox_wx")).isChecked());
        click(window, P + "layout_payway_recharge_btn_recharge");
        cash = shadowOf(window).getNextStartedActivity();
        assertEquals(1, cash.getIntExtra("pay_opt_type", -1));
        // The recharge intent carries the chosen amount in yuan and Alipay's way id.
        assertEquals(30, cash.getIntExtra("pay_recharge_money", -1));
        assertEquals(PayWay.ALIPAY.getId(), cash.getIntExtra("payWayId", -1));
        // The recharge callback hears the failure and shows it; the game hears nothing more.
        assertTrue(Robolectric.buildActivity(PayActivity.class, cash).setup().get().isFinishing());
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        // pays still holds only the earlier Alipay failure, and the payment screen stays open for
        // another try.
        assertEquals(1, pays.size());
        assertFalse(window.isFinishing());
    }
}
