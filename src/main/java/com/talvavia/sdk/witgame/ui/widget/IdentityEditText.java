/*
 * Checks that the text in this field is a well-formed 18-character resident ID number and reports
 * the first failed rule to an ErrorListener. init captures today's date and the area-code list
 * from DeviceInfo once, at construction. isValid then runs the length, area, birthday and
 * check-character tests in that order and stops at the first failure. computeCheckChar weights the
 * first 17 digits and maps the sum modulo 11 into checkChars.
 */
package com.talvavia.sdk.witgame.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;

import com.talvavia.sdk.witgame.config.DeviceInfo;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 检验身份证的输入框。
 */
public class IdentityEditText extends EditText {

    private final String datePattern = "yyyyMMdd";
    /**
     * A yyyyMMdd string fixed at construction. Birthdays are compared to it as strings, which
     * works because both have the same fixed width; a view kept past midnight still compares
     * against the earlier day.
     */
    private String today;//当前时间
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
    /**
     * Filled once in init; an empty list makes every number fail the area check.
     */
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

        // setMaxEms limits the view's width to 18 ems and does not cap how many characters can be
        // typed; isValid checks the length.
        setMaxEms(idLength);
    }

    /**
     * 验证身份证号码：须为18位，前17位为数字，开头为列表中的地区码，出生日期在19000101与今天之间，
     * 且第18位与前17位加权求和所得的校验位一致。不合法时把原因告诉 ErrorListener。
     */
    public boolean isValid() {
        String idno = getText().toString();

        // Blank input returns false without calling the listener, so no message appears for an
        // empty field.
        if (idno == null || idno.trim().isEmpty()) {
            return false;
        }
        //判断身份证证号的位数
        if (idno.length() != idLength || !idno.substring(0, idLength - 1).matches("[0-9]+")) {
            // Reached both for a wrong length and for a non-digit among the first 17 characters;
            // the 18th character is left to the check-character test.
            notifyError("身份证号码应为18位");
            return false;
        }
        if (!isKnownArea(idno)) {
            notifyError("身份证号码地区码有误");
            return false;
        }
        // Characters 7 to 14 hold the birth date.
        if (!isValidBirthday(idno.substring(6, 14))) {
            notifyError("身份证号码出生日期有误");
            return false;
        }
        //判断身份证证号是否合法
        CharSequence ids = idno.subSequence(0, idLength - 1);
        // checkChars holds only an uppercase 'X', so a number ending in lowercase 'x' fails here.
        if (computeCheckChar(ids) != idno.charAt(idLength - 1)) {
            notifyError("身份证号码校验位有误");
            return false;
        }
        return true;
    }

    /**
     * 地区码：号码须以 DeviceInfo 列表中的某个码开头。
     */
    private boolean isKnownArea(String idno) {
        for (String code : areaCodes) {
            if (idno.startsWith(code)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 出生日期（yyyyMMdd）须是真实的日期，且不早于 minDate、不晚于今天。
     */
    private boolean isValidBirthday(String birthday) {
        SimpleDateFormat format = new SimpleDateFormat(datePattern);
        // Non-lenient parsing rejects dates that do not exist, such as a 30th of February, instead
        // of rolling them into the next month.
        format.setLenient(false);
        try {
            // The lower bound compares parsed dates, and the upper bound compares the raw string
            // with today.
            return !format.parse(birthday).before(minDate) && birthday.compareTo(today) <= 0;
        } catch (ParseException e) {
            return false;
        }
    }

    /**
     * 校验身份证位值并求出校验值
     */
    private char computeCheckChar(CharSequence s) {
        int result = 0;
        for (int i = 0; i < idLength - 1; i++) {
            // isValid lets only digits reach here, so each offset is 0 to 9.
            result += (s.charAt(i) - '0') * weights[i];
        }
        // Example: a weighted sum of 167 leaves 167 % 11 = 2, so the expected last character is
        // 'X'; a sum of 165 leaves 0 and expects '1'.
        return checkChars[result % 11];
    }

    private void notifyError(String error) {
        // With no listener set, a failure shows only in isValid's return value.
        if (errorListener != null) {
            errorListener.onError(error);
        }
    }

    public void setErrorListener(ErrorListener errorListener) {
        this.errorListener = errorListener;
    }

    public interface ErrorListener {

        void onError(String error);
    }
}
