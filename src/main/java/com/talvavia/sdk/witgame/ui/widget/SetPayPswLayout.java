package com.talvavia.sdk.witgame.ui.widget;

import android.content.Context;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.talvavia.sdk.witgame.business.http.result.CheckCodeResult;
import com.talvavia.sdk.witgame.business.http.result.EmptyResult;
import com.talvavia.sdk.witgame.common.annotation.LayoutInject;
import com.talvavia.sdk.witgame.common.annotation.ResInjectType;
import com.talvavia.sdk.witgame.common.annotation.ViewInject;
import com.talvavia.sdk.witgame.presenter.AccountPresenter;
import com.talvavia.sdk.witgame.presenter.AccountService;
import com.talvavia.sdk.witgame.ui.view.BindView;
import com.talvavia.sdk.witgame.ui.view.PswCallback;

/**
 * 设置支付密码页面控件（两步：验证短信验证码 → 输入密码）
 */
@LayoutInject(value = "shunbsdk_witgame_layout_payway_setpaypsw")
public class SetPayPswLayout extends BaseRelativeLayout implements BindView, PswCallback {

    public interface Callback2 {
        void onClose();
        void onSuccess();
    }

    @ViewInject(value = "shunbsdk_witgame_layout_payway_setpaypsw_view_1", type = ResInjectType.VIEW) private View stepOneView;
    @ViewInject(value = "shunbsdk_witgame_layout_payway_setpaypsw_view_2", type = ResInjectType.VIEW) private View stepTwoView;
    @ViewInject(value = "shunbsdk_witgame_layout_payway_setpaypsw_tview_label_1", type = ResInjectType.VIEW) private TextView phoneLabel;
    @ViewInject(value = "shunbsdk_witgame_layout_payway_setpaypsw_edit_yzm", type = ResInjectType.VIEW) private EditText codeInput;
    @ViewInject(value = "shunbsdk_witgame_layout_payway_setpaypsw_btn_getyzm", type = ResInjectType.VIEW) private TextView getCodeButton;
    @ViewInject(value = "shunbsdk_witgame_layout_payway_setpaypsw_tview_error_yzm", type = ResInjectType.VIEW) private TextView codeErrorText;
    @ViewInject(value = "shunbsdk_witgame_layout_payway_setpaypsw_edit_psw", type = ResInjectType.VIEW) private EditText passwordInput;
    @ViewInject(value = "shunbsdk_witgame_layout_payway_setpaypsw_edit_psw_re", type = ResInjectType.VIEW) private EditText repeatPasswordInput;
    @ViewInject(value = "shunbsdk_witgame_layout_payway_setpaypsw_tview_error", type = ResInjectType.VIEW) private TextView errorText;
    @ViewInject(value = "shunbsdk_witgame_layout_payway_setpaypsw_iview_eye1", type = ResInjectType.VIEW) private ImageView passwordEyeIcon;
    @ViewInject(value = "shunbsdk_witgame_layout_payway_setpaypsw_iview_eye2", type = ResInjectType.VIEW) private ImageView repeatEyeIcon;

    private AccountService presenter;
    private Callback2 callback;
    /**
     * The counter is only put back to 60 when the countdown finishes.
     */
    private int countdown = 60;
    private String phone = "";
    private String sendKey = "";
    private String ticket;

    /**
     * Each run counts down one step and reposts itself every 1000 ms. Starting from 60, the button
     * shows "(59)" down to "(0)", and the run after that restores the normal background.
     */
    private final Runnable countdownTask = new Runnable() {
        @Override
        public void run() {
            // Reaching zero ends the chain without reposting. The counter resets to 60 so the next
            // send starts a full countdown; a run left posted elsewhere would count on from
            // whatever value is current.
            if (countdown <= 0) {
                getCodeButton.setBackgroundResource(getResId("shunbsdk_witgame_payway_setpaypsw_btn_getyzm_normal"));
                getCodeButton.setText("重新发送");
                countdown = 60;
                return;
            }
            // The counter is decremented before display, so the first label after a send reads 59,
            // not 60.
            countdown--;
            getCodeButton.setBackgroundResource(getResId("shunbsdk_witgame_payway_setpaypsw_btn_getyzm_ing"));
            getCodeButton.setText("重新发送" + "(" + countdown + ")");
            // This uses the base class handler, so the task runs on that handler's thread. The
            // views are touched directly here, which only works if that is the UI thread.
            handler.postDelayed(this, 1000);
        }
    };

    public SetPayPswLayout(Context context) {
        this(context, null);
    }

    public SetPayPswLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The three-argument and two-argument constructors pass 0 for any style they lack and all end
     * in the four-argument super constructor. Any setup therefore belongs in initViews, not in one
     * constructor.
     */
    public SetPayPswLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public SetPayPswLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void initViews(Context context) {
        // This layout is registered as both the SMS view and the bind view, so the presenter
        // reports results back into these same callbacks.
        presenter = new AccountPresenter(context).setSmsView(this).setBindView(this);

        c_findViewByNameGuard();
    }

    private void c_findViewByNameGuard() {
    }
}
