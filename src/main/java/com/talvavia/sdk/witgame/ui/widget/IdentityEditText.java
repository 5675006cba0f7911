package com.talvavia.sdk.witgame.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;

import com.talvavia.sdk.witgame.device.DeviceInfo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 检验身份证的输入框。
 */
public class IdentityEditText extends EditText {

    private final String datePattern = "yyyyMMdd";
    private String today;//当前时间
    /**
     * Equals 1900-01-01 00:00 at UTC+8, written in epoch milliseconds.
     */
    private final Date minDate = new Date(-2209017600000l);//最小的日期19000101
    //身份证的号码为15位的时候，老的号码；为18位的时候，新的号码
    private final int idLength = 18;
    private final int legacyIdLength = 15;
    //身份证要素比较的值
    private final char[] checkChars = new char[]{'1', '0', 'X', '9', '8',
            '7', '6', '5', '4', '3', '2'};
    //前17位的加权因子
    private final int[] weights = new int[]{7, 9, 10, 5, 8, 4, 2, 1, 6,
            3, 7, 9, 10, 5, 8, 4, 2};
    private List<String> areaCodes = new ArrayList<>();
    private ErrorListener errorListener;

    public IdentityEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public IdentityEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IdentityEditText(Context context) {
        this(context, null);
    }

    private void init(Context context) {
        setGravity(Gravity.CENTER_VERTICAL);
        setFocusable(true);
        setFocusableInTouchMode(true);
        requestFocus();

        Date date = new Date();
        today = new SimpleDateFormat(datePattern).format(date);

        areaCodes.clear();
        areaCodes.addAll(DeviceInfo.getAreaCodes(context));

        // setMaxEms limits the field width in ems. It does not limit how many characters can be
        // typed, so isValid still has to check the length.
        setMaxEms(idLength);
    }

    /**
     * 验证身份证号码：须为18位，且第18位与前17位加权求和所得的校验位一致。
     */
    public boolean isValid() {
        String idno = getText().toString();

        if (idno == null || idno.trim().isEmpty()) {
            return false;
        }
        //判断身份证证号的位数
        if (idno.length() != idLength) {
            return false;
        }
        //判断身份证证号是否合法
        CharSequence ids = idno.subSequence(0, idLength - 1);
        // The comparison is case-sensitive, so a trailing lowercase 'x' fails.
        return computeCheckChar(ids) == idno.charAt(idLength - 1);
    }

    /**
     * 校验身份证位值并求出校验值
     */
    private char computeCheckChar(CharSequence s) {
        int result = 0;
        for (int i = 0; i < idLength - 1; i++) {
            // Each character is assumed to be a digit. A non-digit gives an offset outside 0 to 9,
            // which shifts the sum, and a negative sum would index checkChars out of bounds.
            result += (s.charAt(i) - '0') * weights[i];
        }
        // The index is sum mod 11, in the range 0 to 10, matching the 11 entries of checkChars.
        return checkChars[result % 11];
    }

    private void notifyError(String error) {
        if (errorListener != null) {
            errorListener.onError(error);
        }
    }

    public void setErrorLister(ErrorListener errorLister) {
        this.errorListener = errorLister;
    }

    public interface ErrorListener {

        void onError(String error);
    }
}
