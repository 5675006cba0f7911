/*
 * Shows a contact screen whose rows are built in code from two lists. setKefuData clears the
 * container and adds one row for each non-blank entry of the first list. Each of those rows has
 * buttons that copy the entry to the clipboard or hand it to QqUtils.openQq. Then it adds one row
 * for each non-blank phone entry, with a call button. The back view is the only view wired to this
 * class's onClick, which forwards to BackCallback.
 */
package com.talvavia.sdk.witgame.ui.widget;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talvavia.sdk.witgame.common.annotation.LayoutInject;
import com.talvavia.sdk.witgame.common.annotation.ResInjectType;
import com.talvavia.sdk.witgame.common.annotation.ViewInject;
import com.talvavia.sdk.witgame.common.utils.QqUtils;

import java.util.List;

@LayoutInject(value = "shunbsdk_witgame_layout_user_kefu")
public class KefuLayout extends BaseRelativeLayout implements View.OnClickListener {
    /**
     * May be null; onClick checks before calling onBack.
     */
    private BackCallback backCallback;
    /**
     * Holds every row built by setKefuData. It is emptied at the start of each call, so repeated
     * calls replace the rows rather than add to them.
     */
    @ViewInject(value = "shunbsdk_witgame_user_kefu_layout", type = ResInjectType.VIEW) private LinearLayout kefuContainer;
    @ViewInject(value = "shunbsdk_witgame_user_kefu_tview_version", type = ResInjectType.VIEW) private TextView versionText;

    public KefuLayout(Context context) {
        super(context);
    }

    public KefuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KefuLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onInitView(Context context) {
        // This class is the back view's listener; onClick tells the view apart by resource id.
        findViewByName("shunbsdk_witgame_layout_view_back").setOnClickListener(this);
        ((TextView) findViewByName("shunbsdk_witgame_layout_tview_title")).setText(getStringRes("shunbsdk_witgame_login_kefu_title"));
        versionText.setText("v1.0.2");
    }

    @Override
    public void onClick(View v) {
        int vid = v.getId();
        // Ids are compared through getResourceId because the layout's views are found by resource name,
        // not by generated R constants.
        if (vid == getResourceId("shunbsdk_witgame_layout_view_back")) {
            if (backCallback != null)
                backCallback.onBack();
        }
    }

    /**
     * After setKefuData, true only if at least one entry in either list was non-blank.
     */
    public boolean hasItems() {
        return kefuContainer.getChildCount() > 0;
    }

    public void setKefuData(List<String> list, List<String> tels) {
        kefuContainer.removeAllViews();
        // Null and empty lists are skipped, so passing null for either list just leaves out that
        // section.
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                final String s = list.get(i);
                // Blank entries get no row, but the label number still comes from the list index,
                // so entries "a", "" and "b" are shown as 1 and 3.
                if (s != null && !s.trim().isEmpty()) {
                    LinearLayout ll = new LinearLayout(context);
                    ll.setOrientation(LinearLayout.HORIZONTAL);
                    ll.setLayoutParams(new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    LinearLayout.LayoutParams llParams;
                    // 添加用户图标
                    ImageView imageView = new ImageView(context);
                    llParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    // Layout params margins are in pixels, so this is 10 px whatever the screen
                    // density.
                    llParams.rightMargin = 10;
                    llParams.gravity = Gravity.CENTER_VERTICAL;
                    imageView.setLayoutParams(llParams);
                    imageView.setImageResource(getResourceId("shunbsdk_witgame_login_icon_yonghu"));
                    ll.addView(imageView);
                    // 添加用户信息
                    TextView textView = new TextView(context);
                    textView.setText(getStringRes("shunbsdk_witgame_login_kefu_label2") + (i + 1) + " ");
                    llParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    llParams.gravity = Gravity.CENTER_VERTICAL;
                    textView.setLayoutParams(llParams);
                    ll.addView(textView);
                    textView = new TextView(context);
                    textView.setText(s);
                    // Zero width with weight 1 lets the value take all the space left after the
                    // label and buttons, which pushes the buttons to the right edge.
                    llParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
                    llParams.gravity = Gravity.CENTER_VERTICAL;
                    llParams.weight = 1f;
                    textView.setLayoutParams(llParams);
                    ll.addView(textView);
                    // 添加复制按钮
                    Button button = new Button(context);
                    llParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    llParams.gravity = Gravity.CENTER_VERTICAL;
                    button.setText(getStringRes("shunbsdk_witgame_login_kefu_label_copy_qq"));
                    // The entry is stored as the button's tag and read back in the click handler,
                    // so each button acts on its own row's value.
                    button.setTag(s);
                    button.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String value = v.getTag().toString();
                            ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                            // Copied as plain text, and a toast confirms once the clip is set.
                            ClipData mClipData = ClipData.newPlainText("Label", value);
                            cm.setPrimaryClip(mClipData);
                            showToast(getStringRes("shunbsdk_witgame_tips_copy_ok"));
                        }
                    });
                    ll.addView(button, llParams);
                    // 添加打开按钮
                    button = new Button(context);
                    llParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    llParams.gravity = Gravity.CENTER_VERTICAL;
                    button.setText(getStringRes("shunbsdk_witgame_login_kefu_label_open_qq"));
                    button.setTag(s);
                    button.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String qq = v.getTag().toString();
                            // When QqUtils.isQqInstalled returns false, a toast is shown and
                            // nothing is opened.
                            if (QqUtils.isQqInstalled(context)) {
                                QqUtils.openQq(context, qq);
                            } else {
                                showToast(getStringRes("shunbsdk_witgame_tips_qq_not_install"));
                            }
                        }
                    });
                    ll.addView(button, llParams);
                    kefuContainer.addView(ll);
                }
            }
        }
        if (tels != null && tels.size() > 0) {
            for (int i = 0; i < tels.size(); i++) {
                final String s = tels.get(i);
                if (s != null && !s.trim().isEmpty()) {
                    // Phone rows are built the same way as the rows above, with the phone label
                    // text and a single call button, and they always follow all rows of the first
                    // list.
                    LinearLayout ll = new LinearLayout(context);
                    ll.setOrientation(LinearLayout.HORIZONTAL);
                    ll.setLayoutParams(new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    LinearLayout.LayoutParams llParams;
                    // 添加用户图标
                    ImageView imageView = new ImageView(context);
                    llParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    llParams.rightMargin = 10;
                    llParams.gravity = Gravity.CENTER_VERTICAL;
                    imageView.setLayoutParams(llParams);
                    imageView.setImageResource(getResourceId("shunbsdk_witgame_login_icon_yonghu"));
                    ll.addView(imageView);
                    // 添加用户信息
                    TextView textView = new TextView(context);
                    // Numbering restarts at 1 for phone rows and follows the phone list index,
                    // gaps included.
                    textView.setText(getStringRes("shunbsdk_witgame_login_kefu_label_tel") + (i + 1) + " ");
                    llParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    llParams.gravity = Gravity.CENTER_VERTICAL;
                    textView.setLayoutParams(llParams);
                    ll.addView(textView);
                    textView = new TextView(context);
                    textView.setText(s);
                    llParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
                    llParams.gravity = Gravity.CENTER_VERTICAL;
                    llParams.weight = 1f;
                    textView.setLayoutParams(llParams);
                    ll.addView(textView);
                    // 添加拨打按钮
                    Button button = new Button(context);
                    llParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    llParams.gravity = Gravity.CENTER_VERTICAL;
                    button.setText(getStringRes("shunbsdk_witgame_login_kefu_label_call"));
                    button.setTag(s);
                    button.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String tel = v.getTag().toString();
                            // Dialing is handed to QqUtils.callPhone with the entry text as stored
                            // in the tag.
                            QqUtils.callPhone(context, tel);
                        }
                    });
                    ll.addView(button, llParams);
                    kefuContainer.addView(ll);
                }
            }
        }
    }

    /**
     * 设置callback
     *
     * @param callback callback
     */
    public void setCallBack(BackCallback callback) {
        // Replaces any earlier callback; with null, back taps do nothing.
        this.backCallback = callback;
    }

    public interface BackCallback {
        /**
         * 返回上一级
         */
        void onBack();
    }
}
