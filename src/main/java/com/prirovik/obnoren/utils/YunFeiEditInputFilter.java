/*
 * Checks each edit to a text field before it is applied. Returning "" rejects the whole edit, and
 * returning null accepts it unchanged. Any non-digit is refused first; then the full text the edit
 * would produce is rebuilt from the untouched prefix, the insertion and the untouched suffix, and
 * checked.
 */
package com.prirovik.obnoren.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * A freight bid in whole yuan: digits only, no leading zero, and never above the given cap.
 */
public class YunFeiEditInputFilter implements InputFilter {
    private final int maxValue;

    public YunFeiEditInputFilter(int maxValue) {
        this.maxValue = maxValue;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        for (int i = start; i < end; i++) {
            if (!Character.isDigit(source.charAt(i))) {
                return "";
            }
        }
        // For example, dest "12" with "3" typed at the end and maxValue 100 gives "123", which is
        // over the cap and so rejected. Deleting everything gives "", which is accepted so the
        // field can be cleared.
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end) + dest.subSequence(dend, dest.length());
        if (result.isEmpty()) {
            return null;
        }
        if (result.length() > 1 && result.charAt(0) == '0') {
            return "";
        }
        try {
            if (Long.parseLong(result) > maxValue) {
                return "";
            }
        } catch (NumberFormatException e) {
            return "";
        }
        return null;
    }
}
