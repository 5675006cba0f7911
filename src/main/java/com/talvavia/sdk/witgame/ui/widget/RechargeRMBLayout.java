/*
 * Builds a tappable tile for one recharge amount from two custom XML attributes. It shows the
 * amount in yuan and its coins at 100 per yuan. Its background and text colours follow the
 * selected state. The constructor reads the attributes, adds two text views and applies the start
 * state. setSelect is the only place the look changes. A tap only passes the amount to the
 * listener, which must call setSelect itself to move the highlight.
 */
package com.talvavia.sdk.witgame.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talvavia.sdk.witgame.common.resource.ResourceLookup;

/**
 * One recharge amount tile: rCount yuan and the coins they buy (1 yuan = 100), highlighted while
 * selected (rSelect sets the start state). A tap only reports the amount to the listener, which
 * decides the selection.
 */
public class RechargeRMBLayout extends LinearLayout {

    public interface RechargeSelectListener {
        void onSelect(int money);
    }

    private final ResourceLookup resourceHelper;
    private final TextView moneyText;
    private final TextView coinText;
    private final int count;
    private boolean select;
    private RechargeSelectListener selectListener;

    public RechargeRMBLayout(Context context) {
        this(context, null);
    }

    public RechargeRMBLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        resourceHelper = new ResourceLookup(context);
        // The rechargeview attributes, found by name like every other resource and listed in id
        // order, as obtainStyledAttributes needs.
        TypedArray array = context.obtainStyledAttributes(attrs, new int[]{
                resourceHelper.getResourceId(ResourceLookup.Attr.RCOUNT),
                resourceHelper.getResourceId(ResourceLookup.Attr.RSELECT)});
        // An absent amount reads as 0, which shows "0元" and "0奇币"; an absent select flag reads as
        // not selected.
        count = array.getInt(0, 0);
        boolean selected = array.getBoolean(1, false);
        array.recycle();

        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        moneyText = new TextView(context);
        moneyText.setText(count + "元");
        moneyText.setTextSize(16);
        addView(moneyText);
        coinText = new TextView(context);
        // For example, an amount of 30 shows "30元" above "3000奇币".
        coinText.setText(count * 100 + "奇币");
        coinText.setTextSize(12);
        addView(coinText);
        // This call must come after both text views exist, since setSelect colours them.
        setSelect(selected);

        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectListener != null) {
                    // The tile reports its fixed amount and leaves its own select state unchanged.
                    selectListener.onSelect(count);
                }
            }
        });
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
        // A selected tile gets white text on the select background; an unselected one gets a grey
        // amount and orange coins on the plain background.
        setBackgroundResource(resourceHelper.getResourceId(select ? "shunbsdk_witgame_payway_recharge_je_select"
                : "shunbsdk_witgame_payway_recharge_je_none"));
        moneyText.setTextColor(select ? Color.WHITE : Color.parseColor("#666666"));
        coinText.setTextColor(select ? Color.WHITE : Color.parseColor("#ff9352"));
    }

    public void setSelectListener(RechargeSelectListener selectListener) {
        this.selectListener = selectListener;
    }
}
