/*
 * Runs one payment on top of the game. It resolves the pay method from the launching intent and
 * hands the payment to a CashPayHandler. Lifecycle, back and result events are forwarded to that
 * handler. An unknown method is reported as a cancelled payment and the screen closes at once.
 */
package com.talvavia.sdk.witgame.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import com.talvavia.sdk.witgame.WitGameSdk;
import com.talvavia.sdk.witgame.entity.PayParams;
import com.talvavia.sdk.witgame.entity.PayResult;
import com.talvavia.sdk.witgame.model.CashPayHandler;
import com.talvavia.sdk.witgame.model.PayHandler;
import com.talvavia.sdk.witgame.model.PayWay;

public class PayActivity extends BaseActivity {

	private PayParams payParams;
	private PayHandler payHandler;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
	 
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setFinishOnTouchOutside(false);
		super.onCreate(savedInstanceState);
 
		payParams = getIntent().getParcelableExtra("payParams");
		// A missing extra reads as -1; an id that matches no PayWay leaves payWay null and takes
		// the cancel path below.
		int payWayId = getIntent().getIntExtra("payWayId", -1);
		PayWay payWay = null;
		for (PayWay item : PayWay.values()) {
			if (item.getId() == payWayId) {
				payWay = item;
				break;
			}
		}
		if (payWay == null) {
			PayResult payResult = new PayResult().setCancel().setErrorMsg(
					getStringByName("shunbsdk_witgame_msg_fail_pay_cancel"));
			WitGameSdk.getInstance().notifyPayResult(payResult);
			finish();
			return;
		}
		int optType = getIntent().getIntExtra("pay_opt_type", 0);
		// The recharge amount defaults to 1 and the operation type to 0 when the intent does not
		// carry them; both are set before the handler's onCreate runs.
		payHandler = new CashPayHandler(this, payParams, payWay);

		payHandler.setRechargeMoney(getIntent().getIntExtra("pay_recharge_money", 1));
		payHandler.setOptType(optType);
		payHandler.onCreate(savedInstanceState);

	}

	@Override
	public void onBackPressed() {
		// payHandler stays null if onCreate returned early, hence these guards; back is left
		// entirely to the handler.
		if (payHandler != null) {
			payHandler.onBackPressed();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (payHandler != null) {
			payHandler.onActivityResult(requestCode, resultCode, data);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (payHandler != null) {
			payHandler.onResume();
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (payHandler != null) {
			payHandler.onPause();
		}
	}


	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (payHandler != null) {
			payHandler.onDestroy();
		}
	}
}
