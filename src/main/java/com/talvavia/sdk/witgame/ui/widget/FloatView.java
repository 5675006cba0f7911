/*
 * Shows a draggable floating icon inside a FrameLayout parent and keeps its position as fractions
 * of the parent's width and height in a DataStore, so every move goes through setFloatViewSX and
 * setFloatViewSY. A delayed SnapToSideTask on the shared handler pulls the icon half off the
 * nearer side edge, dims it and swaps in a side icon; touching or clicking cancels that task and
 * brings the icon fully back. While dragging, a hide zone is added to the parent. Releasing over
 * the zone hides the icon, after a LoginDialog unless the store's no-tips flag is set, and then
 * listens to the accelerometer and magnetometer until a strong enough roll shows it again.
 */
package com.talvavia.sdk.witgame.ui.widget;

import android.animation.Animator;
import android.animation.Keyframe;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talvavia.sdk.witgame.WitGameSdk;
import com.talvavia.sdk.witgame.common.annotation.LayoutInject;
import com.talvavia.sdk.witgame.common.annotation.ResInjectType;
import com.talvavia.sdk.witgame.common.annotation.ViewInject;
import com.talvavia.sdk.witgame.common.resource.ResourceLookup;
import com.talvavia.sdk.witgame.common.utils.LogHelper;
import com.talvavia.sdk.witgame.common.utils.ViewInjector;
import com.talvavia.sdk.witgame.data.DataManager;
import com.talvavia.sdk.witgame.data.contract.DataStore;
import com.talvavia.sdk.witgame.ui.activity.FloatActivity;
import com.talvavia.sdk.witgame.ui.activity.TipsActivity;
import com.talvavia.sdk.witgame.ui.dialog.LoginDialog;

@LayoutInject(value = "shunbsdk_witgame_layout_float")
public class FloatView extends RelativeLayout {

    /**
     * Milliseconds for the slide to the nearer edge after a release.
     */
    private final int snapDuration = 200;
    /**
     * One shared instance, so handler.removeCallbacks can cancel whichever snap is pending before
     * a new one is posted.
     */
    private final SnapToSideTask snapTask = new SnapToSideTask();
    /**
     * Cleared after the first measure pass in which the parent has a height, so the saved position
     * is applied only once.
     */
    private boolean firstMeasure = true;
    private Context context;
    @ViewInject(value = "shunbsdk_witgame_floatview_view_icon", type = ResInjectType.VIEW)
    private ImageView iconView;
    /**
     * Starting value only; initViews replaces it with the decoded bitmap width and onMeasure with
     * the laid-out icon width.
     */
    private int iconWidth = 96;
    private Handler handler;
    private int leftIconRes;
    private int rightIconRes;
    private int iconRes;
    private DataStore floatStore;
    /**
     * The hide zone's top offset, width and height are in pixels; its left edge is computed from
     * the parent width so it sits centered.
     */
    private final int hideTop = 300;
    private final int hideWidth = 400;
    private final int hideHeight = 100;
    /**
     * Milliseconds before a pending snap to the side runs.
     */
    private final int hideDelay = 1000;
    private View hideTipLayout;
    /**
     * Cached parent, used for the hide-zone bounds; filled on attach or lazily by hideView and
     * showView.
     */
    private ViewGroup parentGroup;
    private int bgNormal;
    private int bgHighlight;
    private LoginDialog loginDialog;
    private SensorManager sensorManager;
    private Sensor accelerometer;
    private Sensor magnetometer;

    public FloatView(Context context) {
        this(context, null);
    }

    public FloatView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FloatView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews(context);
    }

    /**
     * Looks up every resource id by name, so it works without a generated R class for these
     * resources.
     */
    protected void initViews(Context context) {
        this.context = context;
        ResourceLookup resourceLookup = new ResourceLookup(this.context);
        iconRes = resourceLookup.getResourceId("shunbsdk_witgame_icon_floating_1");
        leftIconRes = resourceLookup.getResourceId("shunbsdk_witgame_icon_floating_left");
        rightIconRes = resourceLookup.getResourceId("shunbsdk_witgame_icon_floating_right");
        bgNormal = resourceLookup.getResourceId("shunbsdk_witgame_floatwindow_bg1");
        bgHighlight = resourceLookup.getResourceId("shunbsdk_witgame_floatwindow_bg2");

        // The layout name comes from the class's own LayoutInject annotation, so a subclass must
        // carry one.
        String layoutName = this.getClass().getAnnotation(LayoutInject.class).value();
        int layoutId = resourceLookup.getResourceId(layoutName);

        LinearLayout contentView = new LinearLayout(context);

        LayoutInflater.from(this.context).inflate(layoutId, contentView);

        RelativeLayout.LayoutParams layoutParams = new LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(CENTER_IN_PARENT);
        contentView.setLayoutParams(layoutParams);

        this.addView(contentView);
        // Has to run before iconView is used just below, since injection is what fills that field.
        ViewInjector.inject(this);
        floatStore = DataManager.getInstance(context);

        handler = new Handler();
        iconView.setOnTouchListener(touchListener);
        iconView.setOnClickListener(clickListener);
        iconView.setVisibility(VISIBLE);
        BitmapFactory.Options options = new BitmapFactory.Options();
        // With inJustDecodeBounds, decodeResource reads only the size and returns no bitmap;
        // outWidth still gets the scaled pixel width.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(getResources(), iconRes, options);
        iconWidth = options.outWidth;

        // Builds the hide-zone banner: an icon and white hint text on the normal background. It
        // stays detached until showView adds it to the parent.
        LinearLayout hideTipLayout = new LinearLayout(context);
        hideTipLayout.setOrientation(LinearLayout.HORIZONTAL);
        hideTipLayout.setBackgroundResource(bgNormal);

        ImageView imageView = new ImageView(context);
        imageView.setImageResource(resourceLookup.getResourceId("shunbsdk_witgame_floatwindow_icon"));
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER_VERTICAL;
        params.leftMargin = 20;
        params.rightMargin = 3;
        imageView.setLayoutParams(params);
        hideTipLayout.addView(imageView);

        TextView textView = new TextView(context);
        textView.setText("移到此处隐藏");
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(Color.WHITE);
        textView.setPadding(0, 10, 15, 10);
        textView.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        hideTipLayout.setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        hideTipLayout.addView(textView);
        this.hideTipLayout = hideTipLayout;

        sensorManager =(SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        // Either sensor may be null on a device that lacks it.
        accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        magnetometer = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
    }

    protected int getMinWidth() {
        return 0;
    }

    /**
     * Drags by adding the raw-pointer delta since the press to the margins saved at the press, so
     * the result does not depend on where the finger sits on the icon.
     */
    private OnTouchListener touchListener = new OnTouchListener() {
        private int startMarginLeft = 0;
        private int startMarginTop = 0;
        private float startX = 0;
        private float startY = 0;

        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {

            int action = motionEvent.getAction();
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    // On press the icon goes back to full opacity and the normal image and moves
                    // to the nearer edge fully on screen, with 0 on the left and width - iconWidth
                    // on the right.
                    iconView.getDrawable().setAlpha(255);
                    iconView.setImageResource(iconRes);
                    FrameLayout.LayoutParams layout = (FrameLayout.LayoutParams) FloatView.this.getLayoutParams();
                    int width = ((FrameLayout) FloatView.this.getParent()).getWidth();
                    if (layout.leftMargin + iconWidth / 2 >= width / 2) {
                        float x = (width - iconWidth) * 1.0f / width;
                        setFloatViewSX(x, width);
                    } else {
                        setFloatViewSX(0.0f, width);
                    }
                    // Cancels any pending snap so the icon does not jump aside mid-drag.
                    handler.removeCallbacks(snapTask);
                    startX = motionEvent.getRawX();
                    startY = motionEvent.getRawY();
                    FrameLayout.LayoutParams p = (FrameLayout.LayoutParams) FloatView.this.getLayoutParams();
                    startMarginLeft = p.leftMargin;
                    startMarginTop = p.topMargin;
                    // Adds the hide zone for the length of this drag.
                    showView();
                    hideTipLayout.setBackgroundResource(bgNormal);
                    break;
                case MotionEvent.ACTION_MOVE:
                    iconView.getDrawable().setAlpha(255);
                    int leftDistance = (int) (motionEvent.getRawX() - startX);
                    int topDistance = (int) (motionEvent.getRawY() - startY);
                    leftDistance = startMarginLeft + leftDistance;
                    topDistance = startMarginTop + topDistance;
                    FrameLayout parentLayout = (FrameLayout) FloatView.this.getParent();
                    width = parentLayout.getWidth();
                    int height = parentLayout.getHeight();
                    // Only the right and bottom limits are checked here; a negative margin from a
                    // drag past the left or top is rejected inside setFloatViewSX or
                    // setFloatViewSY, so the icon stops at the edge.
                    if (leftDistance <= (width - iconWidth)) {
                        setFloatViewSX(leftDistance * 1.0f / width, width);
                    }
                    if (topDistance <= (height - getHeight())) {
                        setFloatViewSY(topDistance * 1.0f / height, height);
                    }
                    updateHighlight();
                    break;
                case MotionEvent.ACTION_CANCEL:
                // A second finger lifting also ends the drag.
                case MotionEvent.ACTION_POINTER_UP:
                case MotionEvent.ACTION_UP:
                    boolean releasedOutside = false;
                    // zoneLeft and zoneRight are the left and right edges of the hide zone,
                    // centered horizontally. With a 1080-wide parent and hideWidth 400, they are
                    // 340 and 740. Releasing with the view center outside that band, or outside the
                    // vertical band hideTop..hideTop+hideHeight (300..400), counts as not dropping
                    // on the zone.
                    int zoneLeft = (parentGroup.getWidth() - hideWidth) / 2;
                    int zoneRight = (parentGroup.getWidth() + hideWidth) / 2;
                    int currentX = getLeft() + getWidth() / 2;
                    int currentY = getTop() + getHeight() / 2;
                    // Refreshes the zone background from the icon's current center before the zone
                    // is removed or kept.
                    updateHighlight();
                    if (currentX < zoneLeft || currentX > zoneRight) {
                        // Outside the zone: remove the banner, slide to the nearer edge, and let
                        // animateTo's default end post the delayed snap.
                        hideView();
                        animateTo(snapDuration, null);
                        releasedOutside = true;
                    } else if (currentY < hideTop || currentY > (hideHeight + hideTop)) {
                        hideView();
                        animateTo(snapDuration, null);
                        releasedOutside = true;
                    }
                    if (!releasedOutside) {
                        if (floatStore.isNoTipsHideFloat()) {
                            enterSensorMode();
                            // Snapped here, as after the dialog, rather than by the delayed snap,
                            // which would show the hidden icon again.
                            animateTo(snapDuration, new FloatAnimationCallback() {
                                @Override
                                public void onFinished() {
                                    snapToSide();
                                    enterSensorMode();
                                }
                            });
                        } else {
                            // Zero duration, so the callback runs almost at once: the icon is set
                            // to the nearer edge, snapped half off it, and then the dialog is
                            // shown. Sensor mode starts only when the dialog is dismissed.
                            animateTo(0, new FloatAnimationCallback() {
                                @Override
                                public void onFinished() {
                                    FrameLayout parent = (FrameLayout) FloatView.this.getParent();
                                    int width = parent.getWidth();
                                    int tempX = 0;
                                    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) getLayoutParams();
                                    if (params.leftMargin + iconWidth / 2 >= width / 2) {
                                        tempX = width - iconWidth;
                                    }
                                    float sx = tempX * 1.0f / width;
                                    setFloatViewSX(sx, width);
                                    snapToSide();
                                    loginDialog = new LoginDialog(context);
                                    loginDialog.setCallback(new LoginDialog.Callback() {
                                        @Override
                                        public void onDismiss() {
                                            loginDialog = null;
                                            enterSensorMode();
                                        }
                                    });
                                    loginDialog.show();

                                }
                            });

                        }
                    }

                    // A release close to the press point counts as a click
                    if (Math.abs(motionEvent.getRawX() - startX) < 20 &&
                            Math.abs(motionEvent.getRawY() - startY) < 20) {
                        // Returning false lets the view's own touch handling finish the gesture
                        // and fire clickListener; returning true takes the gesture as a drag and
                        // no click follows.
                        return false;
                    }
                    return true;
            }
            return false;
        }
    };
    /**
     * Requires a login. Without one, it opens TipsActivity with the SDK's last login error message
     * and code 10002, and leaves the icon as it is.
     */
    private OnClickListener clickListener = new OnClickListener() {
        @Override
        public void onClick(View view) {
            if (!WitGameSdk.getInstance().isLogin()) {
                Intent intent = new Intent(context, TipsActivity.class);
                intent.putExtra("msg", WitGameSdk.getInstance().getLoginResult().getErrorMsg());
                intent.putExtra("opt", 10002);
                context.startActivity(intent);
                return;
            }
            iconView.setImageResource(iconRes);
            iconView.getDrawable().setAlpha(255);
            FrameLayout.LayoutParams layout = (FrameLayout.LayoutParams) FloatView.this.getLayoutParams();
            int width = ((FrameLayout) FloatView.this.getParent()).getWidth();
            // Same nearer-edge test as on press: the icon's center against half the parent width.
            if (layout.leftMargin + iconWidth / 2 >= width / 2) {
                float x = (width - iconWidth) * 1.0f / width;
                setFloatViewSX(x, width);
            } else {
                setFloatViewSX(0.0f, width);
            }
            handler.removeCallbacks(snapTask);
            // Schedules a fresh snap to the side one hideDelay after the click.
            handler.postDelayed(snapTask, hideDelay);
            Intent intent = new Intent(context, FloatActivity.class);
            // NEW_TASK lets startActivity work when context is not an Activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    };

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return super.onTouchEvent(ev);
    }

    /**
     * Repositions for the new orientation by using the parent's current height as the new width
     * and its current width as the new height, then applies the same side-snap rules as
     * snapToSide.
     */
    @Override
    protected void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        FrameLayout parent = (FrameLayout) getParent();
        iconView.getDrawable().setAlpha(200);
        int widthTemp = parent.getHeight();
        int heightTemp = parent.getWidth();
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) getLayoutParams();
        if (params.leftMargin + iconWidth / 2 < widthTemp / 2) {
            iconView.setImageResource(leftIconRes);
            setFloatViewSX(0f, widthTemp);
        } else {
            iconView.setImageResource(rightIconRes);
            setFloatViewSX((widthTemp - iconWidth / 2) * 1.0f / widthTemp, widthTemp);
        }
        if (params.topMargin > (heightTemp - iconView.getHeight())) {
            setFloatViewSY((heightTemp - iconView.getHeight()) * 1.0f / heightTemp, heightTemp);
        }
    }

    /**
     * Parks the icon half off the nearer side: the left margin becomes 0 on the left, or width -
     * iconWidth/2 on the right. With a parent 1080 wide and a 96-wide icon that is about 1032,
     * leaving 48 pixels visible. It also lifts the icon if it overflows the bottom, swaps in the
     * side image and dims it to alpha 200.
     */
    private void snapToSide() {
        // Makes the icon visible again, so after a drop on the zone, sensor mode has to be entered
        // after this call.
        iconView.setVisibility(VISIBLE);
        FrameLayout parent = (FrameLayout) getParent();
        int width = parent.getWidth();
        int height = parent.getHeight();
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) getLayoutParams();
        if (params.leftMargin + iconWidth / 2 < width / 2) {
            iconView.setImageResource(leftIconRes);
            setFloatViewSX(0f, width);
        } else {
            iconView.setImageResource(rightIconRes);
            setFloatViewSX((width - iconWidth / 2) * 1.0f / width, width);
        }
        if (params.topMargin > (height - iconView.getHeight())) {
            setFloatViewSY((height - iconView.getHeight()) * 1.0f / height, height);
        }
        iconView.getDrawable().setAlpha(200);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Caches the parent for the zone math and schedules the first snap so a newly added icon
        // parks itself after hideDelay.
        parentGroup = (ViewGroup) getParent();
        iconView.getDrawable().setAlpha(255);
        handler.removeCallbacks(snapTask);
        handler.postDelayed(snapTask, hideDelay);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancels the snap and removes the hide banner and sensor listeners so nothing keeps
        // acting on a detached view.
        handler.removeCallbacks(snapTask);
        hideView();
        sensorManager.unregisterListener(sensorListener, accelerometer);
        sensorManager.unregisterListener(sensorListener, magnetometer);

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        FrameLayout parent = (FrameLayout) getParent();
        // Waits until the parent has been laid out, because the saved fractions mean nothing
        // against a height of zero.
        if (firstMeasure && parent.getHeight() > 0) {
            iconWidth = iconView.getWidth() == 0 ? iconWidth : iconView.getWidth();

            // Restores the saved horizontal fraction to the nearer edge, fully on screen. With a
            // parent 1080 wide, an icon 96 wide and a saved 0.9, 972 + 48 ≥ 540, so the margin
            // becomes 984.
            if ((getFloatViewSX() * parent.getWidth() + iconWidth / 2) >= parent.getWidth() / 2) {
                setFloatViewSX((parent.getWidth() - iconWidth) * 1.0f / parent.getWidth(), parent.getWidth());
            } else {
                setFloatViewSX(0f, parent.getWidth());
            }

            // Pulls the saved vertical fraction up if it would push the view past the bottom;
            // otherwise it reapplies the saved value so the margin is set.
            if (getFloatViewSY() * parent.getHeight() > (parent.getHeight() - (getHeight()))) {
                setFloatViewSY((parent.getHeight() - (getHeight())) * 1.0f / parent.getHeight(), parent.getHeight());
            } else {
                setFloatViewSY(getFloatViewSY(), parent.getHeight());
            }

            iconView.setVisibility(VISIBLE);

            firstMeasure = false;
        }
    }

    /**
     * Turns a fraction into a left margin and applies it only if it lies in 0..width -
     * iconWidth/2; only then is the fraction saved. That bound lets the icon sit up to half off
     * the right edge. Out-of-range values are logged and change nothing.
     */
    public void setFloatViewSX(float sx, int width) {
        int leftMargin = (int) (width * sx);
        if (leftMargin >= 0 && leftMargin <= (width - iconWidth / 2)) {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) getLayoutParams();
            params.leftMargin = leftMargin;
            requestLayout();
            floatStore.setFloatViewSX(sx);
        } else {
            LogHelper.e("dd", "setFloatViewSX " + getWidth() + " " + iconView.getWidth());
        }
    }

    public float getFloatViewSX() {
        // Defaults to 0, the left edge, when nothing is saved.
        return floatStore.getFloatViewSX(0f);
    }

    /**
     * Applies a top margin only if the whole view stays within 0..height - getHeight(); rejected
     * values are silently dropped and not saved.
     */
    public void setFloatViewSY(float sy, int height) {
        int topMargin = (int) (height * sy);
        if (topMargin >= 0 && topMargin <= (height - getHeight())) {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) getLayoutParams();
            params.topMargin = topMargin;
            requestLayout();
            floatStore.setFloatViewSY(sy);
        }
    }

    public float getFloatViewSY() {
        FrameLayout parent = (FrameLayout) getParent();
        int height = parent.getHeight();
        // Default when nothing is saved: the fraction that centers the view vertically. A parent
        // 1920 high and a view 100 high give 910 / 1920.
        int centerTop = (height / 2) - getHeight() / 2;
        return floatStore.getFloatViewSY(centerTop * 1.0f / height);
    }

    private class SnapToSideTask implements Runnable {

        @Override
        public void run() {
            snapToSide();
        }
    }

    /**
     * Never intercepts, so the icon child always receives its own touch and click events.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }

    /**
     * Removes the hide banner if it is a child of the parent; it is safe to call when the banner
     * is absent or there is no parent yet.
     */
    private void hideView() {
        if (parentGroup == null) {
            parentGroup = (ViewGroup) getParent();
        }
        if (parentGroup == null) {
            return;
        }

        boolean has = false;
        // Membership is tested by identity, so a banner attached elsewhere is left alone.
        for (int i = 0; i < parentGroup.getChildCount(); i++) {
            if (hideTipLayout == parentGroup.getChildAt(i)) {
                has = true;
                break;
            }
        }
        if (has) {
            parentGroup.removeView(hideTipLayout);
        }
    }

    private void showView() {
        if (parentGroup == null) {
            parentGroup = (ViewGroup) getParent();
        }
        if (parentGroup == null) {
            return;
        }
        boolean has = false;
        for (int i = 0; i < parentGroup.getChildCount(); i++) {
            if (hideTipLayout == parentGroup.getChildAt(i)) {
                has = true;
                break;
            }
        }
        if (!has) {
            // Lays out the banner at hideWidth × hideHeight, hideTop from the top and centered.
            // With a 1080-wide parent, its left margin is 340.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(hideWidth, hideHeight);
            params.topMargin = hideTop;
            params.leftMargin = (parentGroup.getWidth() - hideWidth) / 2;
            hideTipLayout.setLayoutParams(params);
            // Index 1 puts the banner above the parent's first child and below any later children.
            parentGroup.addView(hideTipLayout, 1);
        }
        return;
    }

    /**
     * Hides the icon and starts listening for the tilt that brings it back. Unregistering first
     * means a repeat call restarts the registrations rather than adding more.
     */
    private void enterSensorMode() {
        hideView();
        iconView.setVisibility(GONE);
        sensorManager.unregisterListener(sensorListener, accelerometer);
        sensorManager.unregisterListener(sensorListener, magnetometer);
        sensorManager.registerListener(sensorListener, accelerometer, SensorManager.SENSOR_DELAY_GAME);
        sensorManager.registerListener(sensorListener, magnetometer, SensorManager.SENSOR_DELAY_GAME);

    }

    private void updateHighlight() {
        if (parentGroup == null || hideTipLayout == null) {
            return;
        }
        // Same inclusive zone bounds as the release test, so a highlighted banner matches where a
        // drop will count.
        int zoneLeft = (parentGroup.getWidth() - hideWidth) / 2;
        int zoneRight = (parentGroup.getWidth() + hideWidth) / 2;
        int currentX = getLeft() + getWidth() / 2;
        int currentY = getTop() + getHeight() / 2;
        if (currentX >= zoneLeft && currentX <= zoneRight && currentY >= hideTop && currentY <= hideTop + hideHeight) {
            hideTipLayout.setBackgroundResource(bgHighlight);
        } else {
            hideTipLayout.setBackgroundResource(bgNormal);
        }
    }

    /**
     * Lets animateTo's caller replace the default end step of saving the edge position and posting
     * the delayed snap.
     */
    private interface FloatAnimationCallback {
        void onFinished();
    }

    /**
     * Slides the left margin from its current value to the nearer fully visible edge (0 or width -
     * iconWidth) in linear time, keeping the top margin. Every frame goes through the fraction
     * setters, so each step is saved too. A duration of 0 still reaches the end listener.
     */
    private void animateTo(int duration, final FloatAnimationCallback callback) {
        FrameLayout parent = (FrameLayout) getParent();
        int width = parent.getWidth();
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) getLayoutParams();
        int tempX = 0;
        if (params.leftMargin + iconWidth / 2 >= width / 2) {
            tempX = width - iconWidth;
        }
        PropertyValuesHolder x = PropertyValuesHolder.ofKeyframe("x", Keyframe.ofInt(0f, params.leftMargin), Keyframe.ofInt(1f, tempX));
        PropertyValuesHolder y = PropertyValuesHolder.ofKeyframe("y", Keyframe.ofInt(0f, params.topMargin), Keyframe.ofInt(1f, params.topMargin));
        ValueAnimator valueAnimator = ValueAnimator.ofPropertyValuesHolder(x, y);
        // Kept final so the end listeners can set the exact edge position after the last animated
        // frame.
        final int endX = tempX;
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                FrameLayout parent = (FrameLayout) getParent();
                int width = parent.getWidth();
                int height = parent.getHeight();
                // Animated pixel values are turned back into fractions of the parent's current
                // size, since the setters take fractions.
                float sx = ((int) valueAnimator.getAnimatedValue("x")) * 1.0f / width;
                float sy = ((int) valueAnimator.getAnimatedValue("y")) * 1.0f / height;
                setFloatViewSX(sx, width);
                setFloatViewSY(sy, height);
            }
        });
        valueAnimator.addListener(new ValueAnimator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                if (callback != null) {
                    callback.onFinished();
                } else {
                    FrameLayout parent = (FrameLayout) getParent();
                    int width = parent.getWidth();
                    float sx = endX * 1.0f / width;
                    setFloatViewSX(sx, width);
                    // With no callback, the icon parks at the edge and snaps to the side after
                    // hideDelay.
                    handler.postDelayed(snapTask, hideDelay);
                }
            }

            @Override
            public void onAnimationCancel(Animator animator) {
                // A cancel ends the same way as a normal finish, so the callback or the delayed
                // snap still runs.
                if (callback != null) {
                    callback.onFinished();
                } else {
                    FrameLayout parent = (FrameLayout) getParent();
                    int width = parent.getWidth();
                    float sx = endX * 1.0f / width;
                    setFloatViewSX(sx, width);
                    handler.postDelayed(snapTask, hideDelay);
                }
            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        valueAnimator.setInterpolator(new LinearInterpolator());
        valueAnimator.setDuration(duration);
        valueAnimator.start();
    }


    /**
     * Combines the latest accelerometer and magnetometer readings into device orientation. The
     * readings are copied because the event's values array can be reused by the system.
     */
    private SensorEventListener sensorListener = new SensorEventListener() {
        private float[] gravity;
        private float[] geomagnetic;

        private float orientation[] = new float[3];
        // The rotation matrix is reused across events; getOrientation fills orientation with
        // azimuth, pitch and roll in radians.
        private float R[] = new float[9];

        @Override
        public void onSensorChanged(SensorEvent sensorEvent) {
            // If the icon is already visible, for example after snapToSide, the listener
            // unregisters itself and clears its readings.
            if (iconView.getVisibility()==VISIBLE) {
                sensorManager.unregisterListener(this, accelerometer);
                sensorManager.unregisterListener(this, magnetometer);
                gravity = null;
                geomagnetic = null ;
                return;
            }
            if (sensorEvent.sensor.getType() == Sensor.TYPE_ACCELEROMETER || sensorEvent.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
                if (sensorEvent.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
                    gravity = sensorEvent.values.clone();
                } else if (sensorEvent.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
                    geomagnetic = sensorEvent.values.clone();
                }

                // Needs one reading from each sensor before an orientation can be computed.
                if (gravity!=null && geomagnetic != null) {
                    SensorManager.getRotationMatrix(R, null, gravity, geomagnetic);
                    SensorManager.getOrientation(R, orientation);
                    LogHelper.e("", "onSensorChanged " + Math.toDegrees(orientation[2]));
                    // Show the hidden icon again once the device is rolled far enough
                    if (Math.toDegrees(orientation[2]) < -130) {
                        iconView.setVisibility(VISIBLE);
                        sensorManager.unregisterListener(this, accelerometer);
                        sensorManager.unregisterListener(this, magnetometer);
                        gravity = null;
                        geomagnetic = null ;
                    }
                }

            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {

        }
    };
}
