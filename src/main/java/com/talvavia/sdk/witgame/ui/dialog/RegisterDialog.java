package com.talvavia.sdk.witgame.ui.dialog;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import com.talvavia.sdk.witgame.common.annotation.LayoutInject;
import com.talvavia.sdk.witgame.common.annotation.ResInjectType;
import com.talvavia.sdk.witgame.common.annotation.ViewInject;
import com.talvavia.sdk.witgame.common.utils.ToastUtils;
import com.talvavia.sdk.witgame.data.model.Account;

/**
 * Shows the account a quick registration generated, with a button that saves a screenshot of it.
 * A countdown on the button closes the dialog by itself; every close through the dialog's own
 * dismiss listener hands the account on through Callback. Saving needs the storage permission,
 * which PermissionRequester asks for; the owner pauses the countdown while the answer is read and
 * resumes it once granted, which shows the dialog again and saves the screenshot.
 */
@LayoutInject(value = "shunbsdk_witgame_dialog_onereg_screenshot")
public class RegisterDialog extends BaseDialog implements View.OnClickListener {

    @ViewInject(value = "shunbsdk_witgame_screenshot_tview_content", type = ResInjectType.VIEW)
    private TextView contentView;

    @ViewInject(value = "shunbsdk_witgame_screenshot_btn_screenshot", type = ResInjectType.VIEW)
    private TextView screenshotButton;

    /**
     * Seconds before the dialog closes by itself.
     */
    private final int maxCountdown = 10;
    /**
     * The task shows the value before decrementing. The button reads 10s down to 1s, and the
     * dialog closes about ten seconds after show.
     */
    private int countdown = maxCountdown;
    /**
     * Main looper, so every countdown step runs on the UI thread, where the button may be touched.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    private Account account;
    private Callback callback;
    private PermissionRequester permissionRequester;

    private final DialogInterface.OnDismissListener resultListener = new DialogInterface.OnDismissListener() {
        @Override
        public void onDismiss(DialogInterface dialog) {
            // Runs on every dismiss, including the one the countdown itself triggers, so no step
            // outlives the dialog.
            handler.removeCallbacks(countdownTask);
            if (callback != null) {
                // The account goes out as it is, null included.
                callback.onResult(account);
            }
        }
    };

    private final Runnable countdownTask = new Runnable() {
        @Override
        public void run() {
            // Returning without reposting ends the chain. The dismiss goes through resultListener
            // and reports the account.
            if (countdown <= 0) {
                dismiss();
                return;
            }
            showCountdown();
            countdown--;
            handler.postDelayed(this, 1000);
        }
    };

    public RegisterDialog(Context context) {
        super(context);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        screenshotButton.setOnClickListener(this);
    }

    /**
     * Each show starts the countdown from the top and hands the account on when it closes.
     */
    @Override
    public void show() {
        // Reset only here. showAgain keeps the count, so a resume continues where pauseCountdown
        // left it.
        countdown = maxCountdown;
        showAgain();
    }

    private void showAgain() {
        // Reinstalled on every show. A dismiss listener set from outside is replaced, so every
        // close through this listener reports through callback.
        setOnDismissListener(resultListener);
        super.show();
        // Done after super.show(). The first show runs onCreate, and before that the injected
        // views may not be set up.
        contentView.setText(getContent());
        // Removing first keeps a single chain. Without it, a showAgain while a step is pending
        // would tick twice per second.
        handler.removeCallbacks(countdownTask);
        handler.post(countdownTask);
    }

    private String getContent() {
        // A null message adds nothing. Otherwise the message sits on its own line above the
        // account.
        String content = message == null ? "" : message + "\n";
        if (account != null) {
            content += "账号: " + account.getUsername() + "\n密码: " + account.getPassword();
        }
        return content;
    }

    private void showCountdown() {
        screenshotButton.setText(getContext().getString(getResourceId("shunbsdk_witgame_msg_screenshot"))
                + "(" + countdown + "s)");
    }

    @Override
    public void onClick(View v) {
        // Checked on every tap, so a permission granted meanwhile is used without asking again.
        if (hasStoragePermission()) {
            saveScreenshot();
        } else if (permissionRequester != null) {
            permissionRequester.requestPermission();
        }
    }

    private boolean hasStoragePermission() {
        // This process's pid and uid make this a check on the app itself.
        return getContext().checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Process.myPid(), Process.myUid()) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Saves the dialog's content as a picture in the gallery and says whether that worked.
     */
    private void saveScreenshot() {
        String url = null;
        try {
            // createBitmap throws on a zero width or height, for example before layout. The catch
            // turns that into the failure toast.
            Bitmap bitmap = Bitmap.createBitmap(rootView.getWidth(), rootView.getHeight(), Bitmap.Config.ARGB_8888);
            rootView.draw(new Canvas(bitmap));
            // insertImage returns null when the insert fails, which also ends in the failure
            // toast. The time in the title keeps names apart.
            url = MediaStore.Images.Media.insertImage(getContext().getContentResolver(), bitmap,
                    "account_" + System.currentTimeMillis(), null);
        } catch (Exception e) {
            log("saveScreenshot " + e);
        }
        String name = url != null ? "shunbsdk_witgame_msg_screenshot_ok" : "shunbsdk_witgame_msg_screenshot_fail";
        ToastUtils.show(getContext(), getContext().getString(getResourceId(name)));
    }

    /**
     * Stops the countdown where it is, e.g. while the permission answer is read.
     */
    public void pauseCountdown() {
        // countdown keeps its value, so resumeCountdown goes on from the same second.
        handler.removeCallbacks(countdownTask);
    }

    /**
     * Shows the dialog again and goes on counting from where it paused; the permission was
     * granted, so the screenshot is saved once the dialog is laid out.
     */
    public void resumeCountdown() {
        showAgain();
        // Posted to rootView so the capture runs after the layout pass. An immediate capture could
        // meet a zero size and fail.
        rootView.post(new Runnable() {
            @Override
            public void run() {
                saveScreenshot();
            }
        });
    }

    public RegisterDialog setCallback(Callback callback) {
        this.callback = callback;
        return this;
    }

    public RegisterDialog setPermissionRequester(PermissionRequester permissionRequester) {
        this.permissionRequester = permissionRequester;
        return this;
    }

    public Account getAccount() {
        return account;
    }

    /**
     * Read when the dialog is shown. A change while it is showing appears only after the next show
     * or resume.
     */
    public void setAccount(Account account) {
        this.account = account;
    }

    /**
     * Read when the dialog is shown, so set it before show.
     */
    public void setMessage(String message) {
        this.message = message;
    }

    public interface Callback {
        void onResult(Account account);
    }
}
