/*
 * Limits an EditText to an amount of digits and one point, capped at ten times a given value.
 * filter checks each edit in turn: deletions, allowed characters, then the decimal point and
 * leading zero. Last, it parses the resulting text against MAX_VALUE and keeps the old text when
 * the check fails.
 */
package com.prirovik.obnoren.newly.utils;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import com.dalriza.common.utils.ToastUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * @description EditText限定输入
 */

public class EditInputFilter implements InputFilter {
    private int MAX_VALUE = 500;
    private final int POINTER_LENGTH = 0;
    private final String POINTER = ".";

    /**
     * maxValue:订单金额，最大值为其10倍
     */
    public EditInputFilter(String maxValue) {
        if (!TextUtils.isEmpty(maxValue)) {
            if (Double.parseDouble(maxValue) > 0) {
                try {
                    // Integer.valueOf rejects decimals, so "12.5" throws, is caught, and the limit
                    // stays 500, while "30" gives 300.
                    MAX_VALUE = Integer.valueOf(maxValue) * 10;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Matches a source made only of digits and dots, including an empty one.
     */
    Pattern p=Pattern.compile("([0-9]|\\.)*");

    /**
     * Returns what replaces dest from dstart to dend: "" blocks an insert, and the old range keeps
     * the text as it was.
     */
    @Override

    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

        String sourceText = source.toString();
        String destText = dest.toString();

        //验证删除等按键
        if (TextUtils.isEmpty(sourceText)) {
            // When a deletion starts at position 0 of text like "5.3", the returned "0" takes the
            // removed digit's place, so the result is "0.3" rather than ".3".
            if (dstart == 0 && destText.indexOf(POINTER) == 1)

                return "0";

            return "";

        }

        //验证数字
        Matcher matcher=p.matcher(source);

        if (destText.contains(POINTER)) {

            if(!matcher.matches()){
                return "";
            }else{
                if(POINTER.equals(source)){ //已经输入小数点的情况下，只能输入数字
                    return "";
                }
            }
            int index = destText.indexOf(POINTER);
            int length = destText.trim().length() - index;
            // length counts the point itself, so it is at least 1 and always above POINTER_LENGTH.
            // Any insert after the point is refused, for example with "12." and dstart 3.
            if (length > POINTER_LENGTH && dstart > index) {
                return "";
            }
        } else {
            if(!matcher.matches()){
                return "";

            }else{
                if((POINTER.equals(source)) && dstart == 0){ //首位输入小数点时补0
                    return "0.";
                }
                if("0".equals(source) && dstart == 0){//第一位不允许输入0
                    return "";
                }
            }
        }

        //验证是否到达最大值
        String temp = destText.substring(0, dstart) + sourceText + destText.substring(dend, destText.length());
        // temp is the text that would result if the source replaced the range dstart to dend.
        double value;
        try {
            value = Double.parseDouble(temp);
        } catch (NumberFormatException e) {
            // The old range is returned so the field stays as it was. For example, pasting "1..2"
            // into an empty field passes the checks above but cannot be parsed.
            return dest.subSequence(dstart, dend);
        }
        // With the default limit, typing "1" after "50" gives 501, which is over 500 and is
        // refused.
        if(value > MAX_VALUE) {
            ToastUtil.show("不得超过订单金额的10倍");
            return dest.subSequence(dstart, dend);
        } else {
            // The source replaces the range dstart to dend.
            return sourceText;
        }
    }
}
