/*
 * Filters typed text for a decimal amount: it accepts only digits and a point and limits the
 * digits after the point to the given length. It turns a leading point into "0." and blocks a
 * leading zero. It shows a toast when the result exceeds the ceiling, and rejects any edit that
 * would pass 10,000,000.
 */
package com.prirovik.obnoren.activity.confirmorderDaiJia.util;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import com.dalriza.common.utils.ToastUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EditInputFilter implements InputFilter {
    /**
     * Default ceiling for the toast warning, replaced by a positive input.
     */
    private double MAX_VALUE = 10000;
    private final String POINTER = ".";
    private int POINTER_LENGTH;
    Pattern pattern;

    public EditInputFilter(String input, int length) {
        if (!TextUtils.isEmpty(input) && Double.parseDouble(input) > 0) {
            try {
                MAX_VALUE = Double.valueOf(input);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        pattern = Pattern.compile("([0-9]|\\.)*");
        POINTER_LENGTH = length;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String sourceText = source.toString();
        String destText = dest.toString();

        // An empty source is a deletion; deleting the leading digit of "5.2" would leave ".2", so
        // "0" is returned instead, giving "0.2".
        if (TextUtils.isEmpty(sourceText)) {
            if (dstart == 0 && destText.indexOf(POINTER) == 1) {
                return "0";
            }
            return "";
        }

        Matcher matcher = pattern.matcher(source);

        if (destText.contains(POINTER)) {
            if (!matcher.matches()) {
                return "";
            } else {
                if (POINTER.equals(sourceText)) {
                    return "";
                }
            }

            int index = destText.indexOf(POINTER);
            // Counts the point plus the digits after it, so for "3.45" with index 1 the length is
            // 3; with a length limit of 2, further typing after the point is rejected.
            int length = destText.trim().length() - index;
            if (length > POINTER_LENGTH && dstart > index) {
                return "";
            }
        } else {
            if (!matcher.matches()) {
                return "";
            } else {
                if (POINTER.equals(sourceText) && dstart == 0) {
                    return "0.";
                } else if ("0".equals(sourceText) && dstart == 0) {
                    return "";
                }
            }
        }

        // Builds the text as it would read after the edit, so it can be parsed and checked against
        // the limits.
        String result = destText.substring(0, dstart) + sourceText + destText.substring(dend, destText.length());

        double resultValue;
        try {
            resultValue = Double.parseDouble(result);
        } catch (NumberFormatException e) {
            return "";
        }
        if (resultValue > MAX_VALUE) {
            ToastUtil.show("运费出价过高，请核对是否有误");
        }

        if (resultValue > 10000000) {
            // Returning the replaced span leaves the field unchanged.
            return dest.subSequence(dstart, dend);
        }

        return sourceText;
    }
}
