package com.talvavia.sdk.witgame.ui.widget;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * Phone number input of the registration and password recovery panels.
 */
public class PhoneEditText extends EditText {

    public PhoneEditText(Context context) {
        this(context, null);
    }

    public PhoneEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public PhoneEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The phone keyboard still allows spaces, dashes and "+", hence getRightPhone.
        setInputType(InputType.TYPE_CLASS_PHONE);
    }

    /**
     * The number as typed without spaces or dashes, e.g. "138 0013-8000" gives "13800138000";
     * an empty field gives "".
     */
    public String getRightPhone() {
        return getText().toString().replaceAll("[\\s-]", "");
    }

    /**
     * A mainland mobile number: 11 digits starting with 1.
     */
    public boolean isValidPhone() {
        // A leading "+86" is kept by getRightPhone, so "+86 13800138000" fails here.
        return getRightPhone().matches("1\\d{10}");
    }
}
