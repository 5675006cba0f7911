/*
 * Collects a name and an ID number, checks them locally, and submits them through AccountService.
 * On OK, both fields get their error state, submission stops if either fails, and otherwise a
 * loading dialog is shown and submitRealName is called. The presenter reports back through
 * onRealNameResult. On success it clears the errors, dismisses the dialog, records identity code 1
 * on the shared login result and calls the callback. On failure the dialog stays open and shows
 * the server message under the ID field. Cancel dismisses the dialog and calls onCancel.
 */
package com.talvavia.sdk.witgame.ui.dialog;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.talvavia.sdk.witgame.WitGameSdk;
import com.talvavia.sdk.witgame.config.DeviceInfo;
import com.talvavia.sdk.witgame.business.http.result.EmptyResult;
import com.talvavia.sdk.witgame.common.annotation.LayoutInject;
import com.talvavia.sdk.witgame.common.annotation.ResInjectType;
import com.talvavia.sdk.witgame.common.annotation.ViewInject;
import com.talvavia.sdk.witgame.presenter.AccountPresenter;
import com.talvavia.sdk.witgame.presenter.AccountService;
import com.talvavia.sdk.witgame.ui.callback.RealNameView;
import com.talvavia.sdk.witgame.ui.widget.IdentityEditText;

import java.util.ArrayList;
import java.util.List;

/**
 * 防沉迷 身份认证
 *
 */
@LayoutInject(value = "shunbsdk_witgame_dialog_identity")
public class IdentityDialog extends BaseDialog implements RealNameView {

    @ViewInject(value = "shunbsdk_witgame_dialog_identity_edit_name", type = ResInjectType.VIEW)
    private EditText nameEdit;
    @ViewInject(value = "shunbsdk_witgame_dialog_identity_edit_id", type = ResInjectType.VIEW)
    private IdentityEditText idEdit;
    @ViewInject(value = "shunbsdk_witgame_dialog_identity_tview_error1", type = ResInjectType.VIEW)
    private TextView nameError;
    @ViewInject(value = "shunbsdk_witgame_dialog_identity_tview_error2", type = ResInjectType.VIEW)
    private TextView idError;
    /**
     * Created with this dialog as its RealNameView, so the submit result arrives in
     * onRealNameResult.
     */
    private AccountService presenter;
    private List<String> areaCodes = new ArrayList<>();

    /**
     * Optional. When it is null, cancel and success still dismiss the dialog but notify no one.
     */
    private Callback listener;

    public IdentityDialog(Context context) {
        super(context);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        presenter = new AccountPresenter(context).setRealNameView(this);
        areaCodes.clear();
        areaCodes.addAll(DeviceInfo.getAreaCodes(getContext()));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A null or blank error hides the whole error row, which is idError's parent. Any other
        // text shows the row with that message.
        idEdit.setErrorListener(new IdentityEditText.ErrorListener() {
            @Override
            public void onError(String error) {
                if (error == null || error.trim().isEmpty()) {
                    ((View) idError.getParent()).setVisibility(View.GONE);
                } else {
                    ((View) idError.getParent()).setVisibility(View.VISIBLE);
                    idError.setText(error);
                }
            }
        });
        findViewByName("shunbsdk_witgame_dialog_identity_btn_cancel").setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the callback, so the listener runs with the
                // dialog already closed.
                dismiss();
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });
        findViewByName("shunbsdk_witgame_dialog_identity_btn_ok").setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty name marks the error but does not return. This lets the ID field below
                // show its own error in the same click, and the empty check further down stops the
                // submission.
                if (null == nameEdit.getText() || nameEdit.getText().toString().trim().isEmpty()) {
                    nameError.setText("姓名不能为空");
                    ((View)nameError.getParent()).setVisibility(View.VISIBLE);
                    nameEdit.setBackgroundResource(getResourceId("shunbsdk_witgame_fcm_edit_error_bg"));
                } else {
                    ((View)nameError.getParent()).setVisibility(View.GONE);
                    nameEdit.setBackgroundResource(getResourceId("shunbsdk_witgame_fcm_edit_bg"));
                }
                if (null == idEdit.getText() || idEdit.getText().toString().trim().isEmpty()) {
                    idError.setText("身份证号不能为空");
                    ((View)idError.getParent()).setVisibility(View.VISIBLE);
                    idEdit.setBackgroundResource(getResourceId("shunbsdk_witgame_fcm_edit_error_bg"));
                }  else if (!idEdit.isValid()) {
                    // isValid has put its reason in idError through the error listener.
                    ((View)idError.getParent()).setVisibility(View.VISIBLE);
                    idEdit.setBackgroundResource(getResourceId("shunbsdk_witgame_fcm_edit_error_bg"));
                    // An invalid ID stops here, and the name field keeps the error state set
                    // above.
                    return;
                }  else {
                    ((View)idError.getParent()).setVisibility(View.GONE);
                    idEdit.setBackgroundResource(getResourceId("shunbsdk_witgame_fcm_edit_bg"));
                }
                // Both values are trimmed. Either one being empty stops the submission after both
                // fields have had their error state updated.
                String name = nameEdit.getText() == null ? "" : nameEdit.getText().toString().trim();
                String idCode = idEdit.getText() == null ? "" : idEdit.getText().toString().trim();
                if (name.isEmpty() || idCode.isEmpty()) {
                    return;
                }
                // The progress dialog stays up until onRealNameResult delivers the submit result.
                showLoading("提交数据中...");
                // Sends the uid of the current login result from WitGameSdk together with the
                // trimmed name and ID number.
                presenter.submitRealName(WitGameSdk.getInstance().getLoginResult().getUid(), name, idCode);
            }
        });
        //设置大小
        Resources resources = getContext().getResources();
        Configuration configuration = resources.getConfiguration();
        DisplayMetrics display = resources.getDisplayMetrics();
        // ORIENTATION_PORTRAIT and the portrait screen orientations take the first branch. It uses
        // the shorter screen side as the width and wraps the height; otherwise the dialog is a
        // square of the shorter side. For example, a 1080x2340 screen gives a width of 1080.
        if (configuration.orientation == Configuration.ORIENTATION_PORTRAIT
                || configuration.orientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT
                || configuration.orientation == ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
                || configuration.orientation == ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT) {
            rootView.getLayoutParams().width = (Math.min(display.widthPixels, display.heightPixels));
            rootView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else {
            rootView.getLayoutParams().width = (Math.min(display.widthPixels, display.heightPixels));
            rootView.getLayoutParams().height = (Math.min(display.widthPixels, display.heightPixels));
        }
        rootView.requestLayout();
    }

    @Override
    public void show() {
        super.show();
    }

    /**
     * Replaces any listener set earlier. Only the latest one is notified.
     */
    public void setCallback(Callback listener) {
        this.listener = listener;
    }

    @Override
    public void onRealNameResult(EmptyResult result) {
        // The loading dialog is dismissed first, so it closes whether or not the submit succeeded.
        dismissLoading();
        log(result.getMessage());
        if (result.isSuccess()) {
            nameEdit.setBackgroundResource(getResourceId("shunbsdk_witgame_fcm_edit_bg"));
            ((View)nameError.getParent()).setVisibility(View.GONE);
            idEdit.setBackgroundResource(getResourceId("shunbsdk_witgame_fcm_edit_bg"));
            ((View)idError.getParent()).setVisibility(View.GONE);
            dismiss();
            // Sets identity code 1 on the shared login result, so other code that calls
            // WitGameSdk.getLoginResult sees the change.
            WitGameSdk.getInstance().getLoginResult().setIdentityCode(1);
            if (listener != null) {
                listener.onSaveIdentityInfoSuccess(result.getMessage());
            }
        } else {
            // On failure the server message appears under the ID field and the dialog stays open
            // so the user can try again.
            idEdit.setBackgroundResource(getResourceId("shunbsdk_witgame_fcm_edit_error_bg"));
            ((View)idError.getParent()).setVisibility(View.VISIBLE);
            idError.setText(result.getMessage());
        }
    }

    /**
     * Required by RealNameView. This dialog takes no action on recharge check results.
     */
    @Override
    public void onCheckRechargeResult(EmptyResult result) {

    }

    /**
     * Both methods run after the dialog has been dismissed.
     */
    public interface Callback {

        void onCancel();

        void onSaveIdentityInfoSuccess(String data);
    }
}
