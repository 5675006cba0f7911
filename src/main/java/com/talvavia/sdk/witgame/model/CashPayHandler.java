package com.talvavia.sdk.witgame.model;

import android.app.Activity;
import android.os.Bundle;

import com.talvavia.sdk.witgame.WitGameSdk;
import com.talvavia.sdk.witgame.common.resource.ResourceLookup;
import com.talvavia.sdk.witgame.entity.PayParams;
import com.talvavia.sdk.witgame.entity.PayResult;
import com.talvavia.sdk.witgame.plugins.pay.CashPayPlugin;

/**
 * Pays with WeChat or Alipay through the payment service (here its stand-in, CashPayPlugin). Opt
 * type 0 pays the game's order and answers the game's pay listener; opt type 1 tops up the wallet
 * by rechargeMoney yuan and answers the recharge callback. Either way PayActivity closes.
 */
public class CashPayHandler extends PayHandler {

    public CashPayHandler(Activity activity, PayParams payParams, PayWay payWay) {
        super(activity, payParams, payWay);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Opt type 1 pays rechargeMoney, an int widened to float; otherwise it pays the order's
        // fee, e.g. "6.5" gives 6.5.
        float money = optType == 1 ? rechargeMoney : getFee();
        // pay answers at once, so the result is reported from onCreate itself.
        if (CashPayPlugin.pay(activity, payWay, money)) {
            reportResult(new PayResult().setSeccuss().setErrorMsg(getString("shunbsdk_witgame_msg_succ_pay")), money);
        } else {
            reportResult(new PayResult().setFail().setErrorMsg(getString("shunbsdk_witgame_msg_fail_pay")), money);
        }
    }

    @Override
    public void onBackPressed() {
        // A cancel reports amount 0. Since it is not a success, nothing is recorded.
        reportResult(new PayResult().setCancel().setErrorMsg(getString("shunbsdk_witgame_msg_fail_pay_cancel")), 0);
    }

    /**
     * Reports as PayWayActivity does for a wallet payment: a success records the amount paid, and
     * opt type 1 goes to the recharge callback instead of the game.
     */
    private void reportResult(PayResult result, float money) {
        // extra always echoes the order's ext, whatever the outcome.
        result.setExtra(payParams.getExt());
        if (result.isSeccuss()) {
            // Only a success is recorded and reported, keyed by the order id and the pay-way
            // label.
            WitGameSdk.getInstance()
                    .recordKeyValue(payParams.getCpOrder(), payWay.getName(), money);
            WitGameSdk.getInstance()
                    .getOaidPlugin()
                    .reportPay(true, money, payWay.getName());
        }
        // Opt type 1 answers the recharge callback and closes the screen here; the game's order
        // goes to finishPay instead.
        if (optType == 1) {
            WitGameSdk.getInstance()
                    .notifyRecharge(result);
            activity.finish();
        } else {
            WitGameSdk.getInstance()
                    .finishPay(activity, result, true);
        }
    }

    /**
     * The order's fee in yuan; one that does not parse counts as 0.
     */
    private float getFee() {
        try {
            // Parsed as a double, then narrowed to float.
            return (float) Double.parseDouble(payParams.getFee());
        } catch (Exception e) {
            // A null fee or one that does not parse lands here and counts as 0.
            e.printStackTrace();
            return 0;
        }
    }

    private String getString(String name) {
        // Looks up the string resource by its name on every call.
        return activity.getString(new ResourceLookup(activity).getResourceId(name));
    }
}
