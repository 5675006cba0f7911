/*
 * A processing dialog that cannot be cancelled and runs a payment check when it is created. If
 * payParams is null, it dismisses itself and reports a failed PayResult through WitGameSdk.
 * Otherwise it sends the fee to checkPay. When the response arrives, the dialog dismisses itself
 * and starts either TipsActivity with the server message or PayWayActivity with the payment
 * parameters.
 */
package com.talvavia.sdk.witgame.ui.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.talvavia.sdk.witgame.WitGameSdk;
import com.talvavia.sdk.witgame.business.BusinessApiFactory;
import com.talvavia.sdk.witgame.business.ResponseCallback;
import com.talvavia.sdk.witgame.business.http.result.EmptyResult;
import com.talvavia.sdk.witgame.common.annotation.LayoutInject;
import com.talvavia.sdk.witgame.entity.PayParams;
import com.talvavia.sdk.witgame.entity.PayResult;
import com.talvavia.sdk.witgame.presenter.AccountPresenter;
import com.talvavia.sdk.witgame.presenter.AccountService;
import com.talvavia.sdk.witgame.ui.activity.PayWayActivity;
import com.talvavia.sdk.witgame.ui.activity.TipsActivity;
import com.talvavia.sdk.witgame.ui.callback.RealNameView;

import java.util.HashMap;
import java.util.Map;

@LayoutInject(value = "shunbsdk_witgame_dialog_pprocess")
public class PayDialog extends BaseDialog implements RealNameView {

    private Activity activity;
    private PayParams payParams;
    private AccountService presenter;

    /**
     * The null check can only come after super(activity), because Java requires the super call
     * first. A null activity ends construction with a NullPointerException.
     */
    public PayDialog(Activity activity, PayParams payParams) {
        super(activity);
        if (null == activity) {
            throw new NullPointerException("activity is null");
        }
        this.activity = activity;
        this.payParams = payParams;
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        presenter = new AccountPresenter(activity).setRealNameView(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Failure is reported through notifyPayResult instead of an exception, so the caller still
        // gets a pay result.
        if (payParams == null) {
            dismiss();
            PayResult result = new PayResult().setFail().setErrorMsg("payParams is null");
            WitGameSdk.getInstance().notifyPayResult(result);
            return;
        }
        // The check request carries one entry, "fee", whose value is payParams.getFee().
        Map<String, String> map = new HashMap<>();
        map.put("fee", payParams.getFee());
        BusinessApiFactory.getInstance(activity).checkPay(map, new ResponseCallback<EmptyResult>() {
            @Override
            public void onResponse(EmptyResult result) {
                // The dialog is dismissed before either follow-up screen starts, whatever the
                // result.
                dismiss();
                if (!result.isSuccess()) {
                    Intent intent = new Intent(activity, TipsActivity.class);
                    intent.putExtra("msg", result.getMessage());
                    // Passes the server message and the opt code 10003 to TipsActivity.
                    intent.putExtra("opt", 10003);
                    activity.startActivity(intent);
                    return;
                }
                Intent intent = new Intent(activity, PayWayActivity.class);
                // The whole PayParams object goes along as an extra, so PayWayActivity gets the
                // same parameters this dialog received.
                intent.putExtra("payParams", payParams);
                activity.startActivity(intent);
            }
        });
    }

    @Override
    public void show() {
        super.show();
    }

    @Override
    public void onRealNameResult(EmptyResult result) {

    }

    @Override
    public void onCheckRechargeResult(EmptyResult result) {

    }
}
