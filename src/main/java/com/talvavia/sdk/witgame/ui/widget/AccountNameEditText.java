/*
 * Text field that rewrites every edit through StringUtils.sanitize, keeps the cursor at the end,
 * and requests focus as soon as it is built.
 */
package com.talvavia.sdk.witgame.ui.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;

import com.talvavia.sdk.witgame.util.StringUtils;

public class AccountNameEditText extends EditText {

    public AccountNameEditText(Context context) {
        this(context, null);
    }

    public AccountNameEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AccountNameEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context){
        this.setGravity(Gravity.CENTER_VERTICAL);
        this.setFocusable(true);
        this.setFocusableInTouchMode(true);
        this.requestFocus();
        this.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The listener detaches itself before setText, because setText would otherwise
                // fire afterTextChanged again and recurse without end; it is reattached once the
                // text is replaced.
                AccountNameEditText.this.removeTextChangedListener(this);
                AccountNameEditText.this.setText(StringUtils.sanitize(s.toString()));
                // The caret always jumps to the end of the sanitized text, even when the user was
                // typing in the middle.
                AccountNameEditText.this.setSelection(AccountNameEditText.this.length());
                AccountNameEditText.this.addTextChangedListener(this);
            }
        });
    }

}
