/*
 * A payment-method dialog for an SDK order. It offers WeChat or Alipay, which hand off to
 * PayActivity and close this screen, or payment from a 奇币 balance. onCreate wires the click
 * handlers, reads the PayParams extra and asks AccountService for the account info, whose answer
 * arrives in onAccountInfo. A 奇币 payment runs startQibiPay, then startPay, then onOrderInfo (which
 * stores the order id), then confirmPayment with the typed password, then onPayStatus, and finally
 * reportPayResult. showPanel keeps exactly one of five panels visible. A recharge registers an SDK
 * callback that re-reads the balance and, if it now covers the fee, continues into startQibiPay.
 */
package com.talvavia.sdk.witgame.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.talvavia.sdk.witgame.WitGameSdk;
import com.talvavia.sdk.witgame.business.BusinessApiFactory;
import com.talvavia.sdk.witgame.business.ResponseCallback;
import com.talvavia.sdk.witgame.business.http.result.BalanceResult;
import com.talvavia.sdk.witgame.business.http.result.EmptyResult;
import com.talvavia.sdk.witgame.business.http.result.QibiPaymentResult;
import com.talvavia.sdk.witgame.business.http.result.QueryOrderResult;
import com.talvavia.sdk.witgame.common.annotation.LayoutInject;
import com.talvavia.sdk.witgame.common.annotation.ResInjectType;
import com.talvavia.sdk.witgame.common.annotation.ViewInject;
import com.talvavia.sdk.witgame.common.utils.QqUtils;
import com.talvavia.sdk.witgame.entity.PayParams;
import com.talvavia.sdk.witgame.entity.PayResult;
import com.talvavia.sdk.witgame.model.PayHandler;
import com.talvavia.sdk.witgame.model.PayWay;
import com.talvavia.sdk.witgame.presenter.AccountPresenter;
import com.talvavia.sdk.witgame.presenter.AccountService;
import com.talvavia.sdk.witgame.ui.callback.OrderView;
import com.talvavia.sdk.witgame.ui.callback.PayActionView;
import com.talvavia.sdk.witgame.ui.widget.GetPayPswLayout;
import com.talvavia.sdk.witgame.ui.widget.RechargeRMBLayout;
import com.talvavia.sdk.witgame.ui.widget.SetPayPswLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 支付方式选择界面
 */
@LayoutInject(value = "shunbsdk_witgame_activity_payway")
public class PayWayActivity extends BaseActivity implements OrderView,
        PayActionView {

    /**
     * Root panel listing the payment methods; it is one of the five views that showPanel switches
     * between.
     */
    @ViewInject(value = "shunbsdk_witgame_payway_view_pay", type = ResInjectType.VIEW)
    private View payView;

    /**
     * Panel for entering the payment password; it is shown by onOrderInfo once an order id exists.
     */
    @ViewInject(value = "shunbsdk_witgame_payway_view_pay_qibi", type = ResInjectType.VIEW)
    private View qibiPayView;
    // 奇币充值
    @ViewInject(value = "shunbsdk_witgame_payway_view_recharge", type = ResInjectType.VIEW)
    private View rechargeView;

    /**
     * Panel for first-time password setup; startQibiPay shows it when hasPayPsw is false.
     */
    @ViewInject(value = "shunbsdk_witgame_payway_view_setpaypsw", type = ResInjectType.VIEW)
    private SetPayPswLayout setPayPswLayout;
    /**
     * Inner part of the setup panel; only resizePanels uses it, to set width and height.
     */
    @ViewInject(value = "shunbsdk_witgame_layout_payway_setpaypsw_view_1", type = ResInjectType.VIEW)
    private View setPayPswView1;
    @ViewInject(value = "shunbsdk_witgame_layout_payway_setpaypsw_view_2", type = ResInjectType.VIEW)
    private View setPayPswView2;

    /**
     * Panel for resetting the password; its callbacks always return to qibiPayView.
     */
    @ViewInject(value = "shunbsdk_witgame_payway_view_getpaypsw", type = ResInjectType.VIEW)
    private GetPayPswLayout getPayPswLayout;
    @ViewInject(value = "shunbsdk_witgame_layout_payway_getpaypsw_view_1", type = ResInjectType.VIEW)
    private View getPayPswView1;
    @ViewInject(value = "shunbsdk_witgame_layout_payway_getpaypsw_view_2", type = ResInjectType.VIEW)
    private View getPayPswView2;
    // 支付界面

    @ViewInject(value = "shunbsdk_witgame_layout_payway_pay_tview_qibi_yuer", type = ResInjectType.VIEW)
    private TextView payBalanceText;
    /**
     * Shows the order fee string exactly as PayParams gives it, not the 奇币 amount from getPayNum.
     */
    @ViewInject(value = "shunbsdk_witgame_layout_payway_pay_tview_money", type = ResInjectType.VIEW)
    private TextView payMoneyText;

    // 奇币支付
    @ViewInject(value = "shunbsdk_witgame_layout_payway_pay_qibi_tview_money", type = ResInjectType.VIEW)
    private TextView qibiMoneyText;
    /**
     * Filled with "(余额:" + qibiBalance + ")" when the order info arrives.
     */
    @ViewInject(value = "shunbsdk_witgame_layout_payway_pay_qibi_tview_qibi_num", type = ResInjectType.VIEW)
    private TextView qibiNumText;
    @ViewInject(value = "shunbsdk_witgame_layout_payway_pay_qibi_edit_psw", type = ResInjectType.VIEW)
    private EditText pswEdit;
    /**
     * Shows local validation messages and server payment errors; it is hidden on success or when
     * the reset panel opens.
     */
    @ViewInject(value = "shunbsdk_witgame_layout_payway_pay_qibi_tview_error", type = ResInjectType.VIEW)
    private TextView errorText;

    // 奇币充值
    @ViewInject(value = "shunbsdk_witgame_layout_payway_recharge_tview_yuer", type = ResInjectType.VIEW)
    private TextView rechargeBalanceText;
    /**
     * The five preset layouts share rechargeSelectListener, which keeps at most one of them
     * selected.
     */
    @ViewInject(value = "shunbsdk_witgame_layout_payway_recharge_view_rmb6", type = ResInjectType.VIEW)
    private RechargeRMBLayout rmb6Layout;
    @ViewInject(value = "shunbsdk_witgame_layout_payway_recharge_view_rmb30", type = ResInjectType.VIEW)
    private RechargeRMBLayout rmb30Layout;
    @ViewInject(value = "shunbsdk_witgame_layout_payway_recharge_view_rmb98", type = ResInjectType.VIEW)
    private RechargeRMBLayout rmb98Layout;
    @ViewInject(value = "shunbsdk_witgame_layout_payway_recharge_view_rmb168", type = ResInjectType.VIEW)
    private RechargeRMBLayout rmb168Layout;
    @ViewInject(value = "shunbsdk_witgame_layout_payway_recharge_view_rmb298", type = ResInjectType.VIEW)
    private RechargeRMBLayout rmb298Layout;
    /**
     * Custom amount field; normalizeOtherMoney rewrites it to a plain integer before the recharge
     * button reads it.
     */
    @ViewInject(value = "shunbsdk_witgame_layout_payway_recharge_edit_orther_money", type = ResInjectType.VIEW)
    private EditText otherMoneyEdit;
    @ViewInject(value = "shunbsdk_witgame_layout_payway_recharge_view_orther_money", type = ResInjectType.VIEW)
    private View otherMoneyView;
    // 充值选择
    @ViewInject(value = "shunbsdk_witgame_layout_payway_recharge_checkbox_wx", type = ResInjectType.VIEW)
    private CheckBox wxCheckBox;
    @ViewInject(value = "shunbsdk_witgame_layout_payway_recharge_checkbox_alipay", type = ResInjectType.VIEW)
    private CheckBox alipayCheckBox;

    private final String tag = PayWayActivity.class.getSimpleName();

    // 当前奇币数
    private int qibiBalance = 68168;
    /**
     * Recharge amount in whole yuan. onCreate sets it to 6, a preset click sets it to that preset,
     * and the recharge button recomputes it from the current selection.
     */
    private int rechargeMoney = 0;

    /**
     * Set only by a successful onOrderInfo; the password button passes it to confirmPayment.
     */
    private String orderId;
    private int orderQibiNum;
    /**
     * Phone strings come from onAccountInfo and are handed to both password panels.
     */
    private String phone;
    private String phoneHint;
    /**
     * Decides in startQibiPay whether to create an order directly or to show the setup panel
     * first. It becomes true after a successful setup.
     */
    private boolean hasPayPsw = false;

    /**
     * Read from the launching intent near the end of onCreate. The click handlers read this field
     * only when clicked, so the late assignment is fine.
     */
    private PayParams payParams;

    private AccountService accountService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature has to run before any content is set, so these window calls come
        // before super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setFinishOnTouchOutside(false);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS,
                WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.getDecorView()
                .setPadding(0, 0, 0, 0);
        // Makes the dialog-style window fill the screen; resizePanels then sizes the visible
        // panels inside it.
        WindowManager.LayoutParams lps = window.getAttributes();
        lps.width = WindowManager.LayoutParams.MATCH_PARENT;
        lps.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lps);

        // The presenter reports back through this activity's OrderView and PayActionView
        // callbacks: onAccountInfo, onOrderInfo and onPayStatus.
        accountService = new AccountPresenter(this).setOrderView(this)
                .setPayView(this);

        // 返回关闭
        findViewById(getResourceId("shunbsdk_witgame_layout_payway_pay_iview_close")).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                cancelPay();
            }
        });

        // 微信支付
        findViewById(getResourceId("shunbsdk_witgame_layout_payway_pay_view_wx")).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Direct payment: pay_opt_type 0 plus the chosen method id and order params. This
                // activity finishes, so PayActivity owns the rest of the flow.
                Intent intent = new Intent(PayWayActivity.this, PayActivity.class);
                intent.putExtra("payWayId", PayWay.WX.getId());
                intent.putExtra("payParams", payParams);
                intent.putExtra("pay_opt_type", 0);
                startActivity(intent);
                finish();
            }
        });

        // 支付宝支付
        findViewById(getResourceId("shunbsdk_witgame_layout_payway_pay_view_alipay")).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Intent intent = new Intent(PayWayActivity.this, PayActivity.class);
                intent.putExtra("payWayId", PayWay.ALIPAY.getId());
                intent.putExtra("payParams", payParams);
                intent.putExtra("pay_opt_type", 0);
                startActivity(intent);
                finish();
            }
        });

        // 奇币支付
        findViewById(getResourceId("shunbsdk_witgame_layout_payway_pay_view_qibi")).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // getPayNum converts the fee to 奇币. For example, a fee of "6.5" becomes 650, which
                // is compared against the balance; if the balance is short, the user goes to the
                // recharge panel.
                if (getPayNum() <= qibiBalance) {
                    // 余额足够，进入支付逻辑
                    startQibiPay();
                } else {
                    showPanel(rechargeView);
                }
            }
        });

        // Closing the password panel cancels the whole payment, not just the panel.
        findViewById(getResourceId("shunbsdk_witgame_layout_payway_pay_qibi_view_close")).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                cancelPay();
            }
        });

        // 奇币支付
        findViewById(getResourceId("shunbsdk_witgame_layout_payway_pay_qibi_btn_pay")).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Validation order: blank input clears the field and shows an error; input with
                // leading or trailing spaces keeps the text but shows an error; only input with
                // neither reaches confirmPayment.
                String psw = pswEdit.getText().toString();
                if (psw.trim().isEmpty()) {
                    errorText.setVisibility(View.VISIBLE);
                    errorText.setText("密码不能为空");
                    pswEdit.setText("");
                } else if (psw.length() != psw.trim().length()) {
                    errorText.setVisibility(View.VISIBLE);
                    errorText.setText("首尾不能存在空格");
                } else {
                    errorText.setVisibility(View.GONE);
                    // Uses the orderId stored by onOrderInfo; the outcome comes back in
                    // onPayStatus.
                    accountService.confirmPayment(orderId, psw);
                }

            }
        });

        findViewById(getResourceId("shunbsdk_witgame_layout_payway_pay_qibi_tview_getpaypsw")).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                errorText.setVisibility(View.GONE);
                showPanel(getPayPswLayout);
                // Passes the phone strings from onAccountInfo; they stay null if that query has
                // not succeeded.
                getPayPswLayout.setPhoneStr(phone, phoneHint);
            }
        });

        // 奇币充值
        findViewById(getResourceId("shunbsdk_witgame_layout_payway_recharge_view_close")).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                showPanel(payView);
            }
        });

        findViewById(getResourceId("shunbsdk_witgame_layout_payway_recharge_view_wx")).setOnClickListener(new View.OnClickListener() {

            // Choosing a method also commits any custom amount being typed: it hides the keyboard,
            // normalizes the text and hides the cursor.
            @Override
            public void onClick(View view) {
                hideSoftInput();
                normalizeOtherMoney();

                otherMoneyEdit.setCursorVisible(false);
                wxCheckBox.setChecked(true);
                alipayCheckBox.setChecked(false);
            }
        });
        findViewById(getResourceId("shunbsdk_witgame_layout_payway_recharge_view_alipay")).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                hideSoftInput();
                normalizeOtherMoney();

                otherMoneyEdit.setCursorVisible(false);
                wxCheckBox.setChecked(false);
                alipayCheckBox.setChecked(true);
            }
        });
        // The paired listeners stop after one round. Checking WeChat sets Alipay to false, whose
        // listener sets WeChat to true; WeChat is already true, so no further callback fires.
        wxCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                alipayCheckBox.setChecked(!isChecked);
            }
        });
        alipayCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                wxCheckBox.setChecked(!isChecked);
            }
        });
        // 奇币充值
        findViewById(getResourceId("shunbsdk_witgame_layout_payway_recharge_btn_recharge")).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Normalizing first means parseInt below sees the cleaned integer text, for
                // example "007" as "7", and "0" as empty.
                otherMoneyEdit.setCursorVisible(false);
                normalizeOtherMoney();

                // 充值逻辑
                if (rmb6Layout.isSelect()) {
                    rechargeMoney = 6;
                } else if (rmb30Layout.isSelect()) {
                    rechargeMoney = 30;
                } else if (rmb98Layout.isSelect()) {
                    rechargeMoney = 98;
                } else if (rmb168Layout.isSelect()) {
                    rechargeMoney = 168;
                } else if (rmb298Layout.isSelect()) {
                    rechargeMoney = 298;
                } else if (otherMoneyEdit.getText()
                        .toString()
                        .trim()
                        .isEmpty()) {
                    rechargeMoney = 0;
                } else {
                    rechargeMoney = Integer.parseInt(otherMoneyEdit.getText()
                            .toString());
                }
                if (rechargeMoney <= 0) {
                    showToast("支付金额至少1元");

                } else {
                    // 充值
                    if (wxCheckBox.isChecked() && !QqUtils.isWxInstalled(PayWayActivity.this)) {
                        showToast(getStringByName("shunbsdk_witgame_tips_wx_not_install"));
                        return;
                    }
                    // Registered before PayActivity starts, so the SDK can route the recharge
                    // result back here. On success the balance is fetched again rather than
                    // computed locally.
                    WitGameSdk.getInstance().setRechargeCallback(new PayHandler.PayResultListener() {
                        @Override
                        public void onPayResult(PayResult payResult) {
                            if (payResult.isSeccuss()) {
                                BusinessApiFactory.getInstance(PayWayActivity.this).queryPayInfo(new HashMap<>(), new ResponseCallback<BalanceResult>() {
                                    @Override
                                    public void onResponse(BalanceResult balanceResult) {
                                        if (!balanceResult.isSuccess()) {
                                            showToast(balanceResult.getMessage());
                                            return;
                                        }
                                        qibiBalance = balanceResult.getBalance();
                                        payBalanceText.setText("余额:" + qibiBalance);
                                        rechargeBalanceText.setText("奇币余额: " + qibiBalance);
                                        // After a recharge, the payment resumes by itself if the
                                        // new balance covers the fee; otherwise the recharge panel
                                        // stays up for another top-up.
                                        if (getPayNum() <= qibiBalance) {
                                            showPanel(payView);
                                            startQibiPay();
                                        } else {
                                            showPanel(rechargeView);
                                        }
                                    }
                                });
                            } else {
                                showToast(payResult.getErrorMsg());
                            }
                        }
                    });
                    // Recharge launch: pay_opt_type 1 and the yuan amount. Unlike the
                    // direct-payment handlers, this activity stays open to receive the result.
                    Intent intent = new Intent(PayWayActivity.this, PayActivity.class);
                    intent.putExtra("payParams", payParams);
                    intent.putExtra("pay_recharge_money", rechargeMoney);
                    intent.putExtra("pay_opt_type", 1);
                    // If neither box is checked, no payWayId extra is added.
                    if (wxCheckBox.isChecked()) {
                        intent.putExtra("payWayId", PayWay.WX.getId());
                    } else if (alipayCheckBox.isChecked()) {
                        intent.putExtra("payWayId", PayWay.ALIPAY.getId());
                    }
                    startActivity(intent);
                }
            }
        });

        // 密码设置过程
        setPayPswLayout.setCallback(new SetPayPswLayout.Callback() {

            @Override
            public void onClose() {
                showPanel(payView);
            }

            @Override
            public void onSuccess() {
                hasPayPsw = true;
                showPanel(payView);
                accountService.startPay(payParams);
            }
        });

        // 重置支付密码过程
        getPayPswLayout.setCallback(new GetPayPswLayout.PayPswCallback() {

            @Override
            public void onSuccess() {
                showPanel(qibiPayView);
            }

            @Override
            public void onCancel() {
                showPanel(qibiPayView);
            }
        });

        // 充值选择
        rmb6Layout.setSelectListener(rechargeSelectListener);
        rmb30Layout.setSelectListener(rechargeSelectListener);
        rmb98Layout.setSelectListener(rechargeSelectListener);
        rmb168Layout.setSelectListener(rechargeSelectListener);
        rmb298Layout.setSelectListener(rechargeSelectListener);

        // 自定义充值金额
        otherMoneyView.setOnClickListener(otherMoneyClickListener);
        otherMoneyEdit.setOnClickListener(otherMoneyClickListener);
        otherMoneyEdit.setCursorVisible(false);

        // The fee text shown here is also what getPayNum and reportPayResult parse.
        payParams = getIntent().getParcelableExtra("payParams");
        payMoneyText.setText(payParams.getFee());
        // Defaults the amount to 6 yuan, although the recharge button recomputes it from the
        // widgets before use.
        rechargeMoney = 6;
        resizePanels();
        // Starts the async balance query that fills qibiBalance, the phone strings and hasPayPsw.
        accountService.queryPayInfo();
    }

    @Override
    public void onAccountInfo(BalanceResult res) {
        // A failed account query closes the screen after showing the server message; finish does
        // not interrupt the rest of this method, so the toast still shows.
        if (!res.isSuccess()) {
            finish();
            showToast(res.getMessage());
            return;
        }
        qibiBalance = res.getBalance();
        payBalanceText.setText("余额:" + qibiBalance);
        rechargeBalanceText.setText("奇币余额: " + qibiBalance);
        phone = res.getMobile();
        phoneHint = res.getSecondaryMobile();
        hasPayPsw = res.hasPayPassword();
    }

    @Override
    public void onOrderInfo(QibiPaymentResult res) {
        if (!res.isSuccess()) {
            showToast(res.getMessage());
            return;
        }
        orderId = res.getOrderId();
        // orderQibiNum is stored, but the displayed amount is recomputed from the fee by
        // getPayNum.
        orderQibiNum = res.getQibi();

        showPanel(qibiPayView);

        qibiMoneyText.setText("" + getPayNum());
        qibiNumText.setText("(余额:" + qibiBalance + ")");
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Panel sizes depend on orientation and screen size, so they are recomputed whenever the
        // configuration changes.
        resizePanels();
    }

    @Override
    public void onExtraInfo(QueryOrderResult res) {
    }

    @Override
    public void onBackPressed() {
        // Back is treated like a close button and reports a cancel to the SDK.
        cancelPay();
    }

    @Override
    public void onPayStatus(EmptyResult res) {
        // Success reports through reportPayResult with code 0. Failure keeps the password panel
        // open with the server message so the user can retry.
        if (res.isSuccess()) {
            errorText.setVisibility(View.GONE);
            reportPayResult(0, getStringByName("shunbsdk_witgame_msg_succ_pay"));
        } else {
            errorText.setVisibility(View.VISIBLE);
            errorText.setText(res.getMessage());
        }
    }

    @Override
    public void onPayStatusEmpty(EmptyResult res) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both password panels run countdowns that are stopped here when the activity is
        // destroyed.
        setPayPswLayout.stopCountdown();
        getPayPswLayout.cancelCountdown();
    }

    /**
     * Result codes: -1 means fail, -2 means cancel, 0 means success, and any other code stays as
     * the fail set at construction. Only success records and reports the paid fee under the 奇币
     * method name.
     */
    protected void reportPayResult(int result, String msg) {
        PayResult payResult = new PayResult().setFail()
                .setErrorMsg(msg)
                .setExtra(payParams.getExt());
        if (result == -1) {
            payResult.setFail();
        } else if (result == -2) {
            payResult.setCancel();
        } else if (result == 0) {
            payResult.setSeccuss();
            float fee = 0;
            try {
                // An unparsable fee is logged and leaves fee at 0, so the success report still
                // goes out with a zero amount.
                fee = (float) Double.parseDouble(payParams.getFee());
            } catch (Exception e) {
                e.printStackTrace();
            }
            WitGameSdk.getInstance()
                    .recordKeyValue(payParams.getCpOrder(), PayWay.QIBI.getName(), fee);
            WitGameSdk.getInstance()
                    .getOaidPlugin()
                    .reportPay(true, fee, PayWay.QIBI.getName());
        }
        // The same finishPay call runs for every result code, after the result has been set.
        WitGameSdk.getInstance()
                .finishPay(this, payResult, true);
    }

    private void cancelPay() {
        // Builds a cancel result with a message string and notifies the SDK before closing.
        PayResult payResult = new PayResult().setCancel()
                .setErrorMsg(getStringByName("shunbsdk_witgame_msg_fail_pay_cancel"));
        WitGameSdk.getInstance()
                .notifyPayResult(payResult);
        finish();
    }

    /**
     * Selects one preset and resets the custom-amount styling back to its unselected look.
     */
    private RechargeRMBLayout.RechargeSelectListener rechargeSelectListener = new RechargeRMBLayout.RechargeSelectListener() {
        @Override
        public void onSelect(int money) {
            rechargeMoney = money;
            otherMoneyView.setBackgroundResource(resourceHelper.getResourceId("shunbsdk_witgame_payway_recharge_je_none"));
            TextView tview = findViewById(getResourceId("shunbsdk_witgame_layout_payway_recharge_tview_orther_yuan"));
            tview.setTextColor(Color.parseColor("#666666"));
            tview = findViewById(getResourceId("shunbsdk_witgame_layout_payway_recharge_tview_orther_bl"));
            tview.setTextColor(Color.parseColor("#ff9352"));
            hideSoftInput();
            otherMoneyEdit.setCursorVisible(false);

            normalizeOtherMoney();

            // Exactly one preset is selected for the five known amounts. Any other amount leaves
            // the layouts' selection unchanged.
            if (money == 6) {
                rmb6Layout.setSelect(true);
                rmb30Layout.setSelect(false);
                rmb98Layout.setSelect(false);
                rmb168Layout.setSelect(false);
                rmb298Layout.setSelect(false);
            } else if (money == 30) {
                rmb6Layout.setSelect(false);
                rmb30Layout.setSelect(true);
                rmb98Layout.setSelect(false);
                rmb168Layout.setSelect(false);
                rmb298Layout.setSelect(false);
            } else if (money == 98) {
                rmb6Layout.setSelect(false);
                rmb30Layout.setSelect(false);
                rmb98Layout.setSelect(true);
                rmb168Layout.setSelect(false);
                rmb298Layout.setSelect(false);
            } else if (money == 168) {
                rmb6Layout.setSelect(false);
                rmb30Layout.setSelect(false);
                rmb98Layout.setSelect(false);
                rmb168Layout.setSelect(true);
                rmb298Layout.setSelect(false);
            } else if (money == 298) {
                rmb6Layout.setSelect(false);
                rmb30Layout.setSelect(false);
                rmb98Layout.setSelect(false);
                rmb168Layout.setSelect(false);
                rmb298Layout.setSelect(true);
            }
        }
    };

    private View.OnClickListener otherMoneyClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Entering custom mode deselects every preset, highlights the custom box and swaps its
            // label for the input container.
            PayWayActivity.this.rmb6Layout.setSelect(false);
            PayWayActivity.this.rmb30Layout.setSelect(false);
            PayWayActivity.this.rmb98Layout.setSelect(false);
            PayWayActivity.this.rmb168Layout.setSelect(false);
            PayWayActivity.this.rmb298Layout.setSelect(false);
            PayWayActivity.this.otherMoneyView.setBackgroundResource(resourceHelper.getResourceId("shunbsdk_witgame_payway_recharge_je_select"));
            PayWayActivity.this.findViewById(getResourceId("shunbsdk_witgame_layout_payway_recharge_tview_orther_money")).setVisibility(View.GONE);
            PayWayActivity.this.findViewById(getResourceId("shunbsdk_witgame_layout_payway_recharge_view0_orther_money")).setVisibility(View.VISIBLE);
            TextView tview = findViewById(getResourceId("shunbsdk_witgame_layout_payway_recharge_tview_orther_yuan"));
            tview.setTextColor(Color.parseColor("#ffffff"));
            tview = findViewById(getResourceId("shunbsdk_witgame_layout_payway_recharge_tview_orther_bl"));
            tview.setTextColor(Color.parseColor("#ffffff"));


            PayWayActivity.this.otherMoneyEdit.requestFocus();
            // The amount is taken from the field's current text, with an empty field giving 0. For
            // example, "12" gives 12.
            rechargeMoney = PayWayActivity.this.otherMoneyEdit.getText()
                    .length() == 0 ? 0 : Integer.parseInt(PayWayActivity.this.otherMoneyEdit.getText()
                    .toString());
            ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(PayWayActivity.this.otherMoneyEdit, 0);
            PayWayActivity.this.otherMoneyEdit.setCursorVisible(true);
        }
    };

    /**
     * Rewrites the custom amount as a plain integer. For example, "0050" becomes "50", and both
     * "0" and "" become an empty field.
     */
    private void normalizeOtherMoney() {
        int num = otherMoneyEdit.getText()
                .length() == 0 ? 0 : Integer.parseInt(otherMoneyEdit.getText()
                .toString());
        otherMoneyEdit.setText(num == 0 ? "" : (num + ""));
    }

    private void hideSoftInput() {
        // 隐藏键盘
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(getWindow().getDecorView()
                .getWindowToken(), 0);
    }

    /**
     * Converts the fee string to 奇币 at 100 per unit of fee, dropping any fraction by an int cast.
     * For example, "6.5" gives 650.0, which becomes 650. The log line records both the double and
     * the float form.
     */
    private int getPayNum() {
        double ffee = Double.parseDouble(payParams.getFee());
        ffee = ffee * 100;
        int num = (int) (ffee);
        log("fee=" + payParams.getFee() + " payNum=" + num + " currentQibiNum=" + qibiBalance + " ffee=" + ffee + " ffee2=" + (float) ffee);
        return num;
    }

    // 已设置支付密码则直接下单，否则先设置支付密码
    private void startQibiPay() {
        // Creating an order requires a payment password; without one the user sets it first, and
        // the setup callback then calls startPay.
        if (hasPayPsw) {
            accountService.startPay(payParams);
        } else {
            showPanel(setPayPswLayout);
            setPayPswLayout.setPhoneStr(phone, phoneHint);
        }
    }

    /**
     * Shows the target and hides the other four panels. A view not in this list would leave all
     * five hidden.
     */
    private void showPanel(View target) {
        List<View> views = new ArrayList<View>();
        views.add(payView);
        views.add(qibiPayView);
        views.add(rechargeView);
        views.add(setPayPswLayout);
        views.add(getPayPswLayout);

        for (View view : views) {
            if (view == target) {
                target.setVisibility(View.VISIBLE);
            } else {
                view.setVisibility(View.GONE);
            }
        }
    }

    private void resizePanels() {
        Resources res = getResources();
        Configuration config = res.getConfiguration();
        DisplayMetrics dm = res.getDisplayMetrics();
        // The panel width is the shorter screen side minus 80 px. For example, 1080x2340 gives
        // 1000.
        int width = Math.min(dm.widthPixels, dm.heightPixels) - 80;

        // In portrait, every panel wraps its content height. Otherwise the method list and
        // recharge panels become width-by-width squares, and the rest keep wrapping.
        if (config.orientation == Configuration.ORIENTATION_PORTRAIT || config.orientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT || config.orientation == ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
                || config.orientation == ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT) {
            payView.getLayoutParams()
                    .width = width;
            payView.getLayoutParams()
                    .height = ViewGroup.LayoutParams.WRAP_CONTENT;

            qibiPayView.getLayoutParams()
                    .width = width;
            qibiPayView.getLayoutParams()
                    .height = ViewGroup.LayoutParams.WRAP_CONTENT;

            rechargeView.getLayoutParams()
                    .width = width;
            rechargeView.getLayoutParams()
                    .height = ViewGroup.LayoutParams.WRAP_CONTENT;

            setPayPswView1.getLayoutParams()
                    .width = width;
            setPayPswView1.getLayoutParams()
                    .height = ViewGroup.LayoutParams.WRAP_CONTENT;

            setPayPswView2.getLayoutParams()
                    .width = width;
            setPayPswView2.getLayoutParams()
                    .height = ViewGroup.LayoutParams.WRAP_CONTENT;
            getPayPswView1.getLayoutParams()
                    .width = width;
            getPayPswView1.getLayoutParams()
                    .height = ViewGroup.LayoutParams.WRAP_CONTENT;

            getPayPswView2.getLayoutParams()
                    .width = width;
            getPayPswView2.getLayoutParams()
                    .height = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else {
            payView.getLayoutParams()
                    .width = width;
            payView.getLayoutParams()
                    .height = width;

            qibiPayView.getLayoutParams()
                    .width = width;
            qibiPayView.getLayoutParams()
                    .height = ViewGroup.LayoutParams.WRAP_CONTENT;

            rechargeView.getLayoutParams()
                    .width = width;
            rechargeView.getLayoutParams()
                    .height = width;

            setPayPswView1.getLayoutParams()
                    .width = width;
            setPayPswView1.getLayoutParams()
                    .height = ViewGroup.LayoutParams.WRAP_CONTENT;

            setPayPswView2.getLayoutParams()
                    .width = width;
            setPayPswView2.getLayoutParams()
                    .height = ViewGroup.LayoutParams.WRAP_CONTENT;

            getPayPswView1.getLayoutParams()
                    .width = width;
            getPayPswView1.getLayoutParams()
                    .height = ViewGroup.LayoutParams.WRAP_CONTENT;

            getPayPswView2.getLayoutParams()
                    .width = width;
            getPayPswView2.getLayoutParams()
                    .height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }

        // Changing LayoutParams fields in place does not trigger a layout pass, so each resized
        // view asks for one.
        payView.requestLayout();
        qibiPayView.requestLayout();
        rechargeView.requestLayout();

        setPayPswView1.requestLayout();
        setPayPswView2.requestLayout();

        getPayPswView1.requestLayout();
        getPayPswView2.requestLayout();
    }
}
