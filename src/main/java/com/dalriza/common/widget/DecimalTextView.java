/*
 * Turns a numeric string into styled amount text. It parses the value as a BigDecimal and builds a
 * DecimalFormat pattern from the scale, comma and zero-fill settings. It then rounds half-up, puts
 * the currency symbol in front and shrinks parts of the result with AbsoluteSizeSpans. Attributes
 * are read only in the constructor and the fields have no setters, so each view's look is fixed.
 */
package com.dalriza.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.dalriza.common.R;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

/**
 * Shows an amount: rounded to decimal_scale places (trailing zeros kept when decimal_fill_zero),
 * with thousands commas when decimal_show_commas, and the currency symbol (decimal_symbol, in
 * decimal_symbol_size) in front when decimal_show_symbol. decimal_upper keeps the decimals at full
 * size; otherwise they share the symbol's size.
 */
public class DecimalTextView extends AppCompatTextView {
    private int scale;
    private boolean fillZero;
    private boolean showCommas;
    private boolean showSymbol;
    private String symbol;
    private int symbolSize;
    private boolean upper;

    public DecimalTextView(Context context) {
        this(context, null);
    }

    public DecimalTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DecimalTextView);
        try {
            scale = a.getInt(R.styleable.DecimalTextView_decimal_scale, 2);
            fillZero = a.getBoolean(R.styleable.DecimalTextView_decimal_fill_zero, true);
            showCommas = a.getBoolean(R.styleable.DecimalTextView_decimal_show_commas, false);
            showSymbol = a.getBoolean(R.styleable.DecimalTextView_decimal_show_symbol, true);
            symbol = a.getString(R.styleable.DecimalTextView_decimal_symbol);
            // The symbol size defaults to 0.6 times the text size, e.g. 30px text gives 18px.
            symbolSize = a.getDimensionPixelSize(R.styleable.DecimalTextView_decimal_symbol_size, (int) (getTextSize() * 0.6f));
            upper = a.getBoolean(R.styleable.DecimalTextView_decimal_upper, false);
        } finally {
            a.recycle();
        }
        if (symbol == null) {
            // With no decimal_symbol attribute the yuan sign is used.
            symbol = "¥";
        }
    }

    public void setDecimalValue(String value) {
        BigDecimal number;
        try {
            // Null or empty input shows as zero, e.g. "0.00" at the defaults; surrounding spaces
            // are trimmed before parsing.
            number = new BigDecimal(TextUtils.isEmpty(value) ? "0" : value.trim());
        } catch (NumberFormatException e) {
            // Text that isn't a number is shown as given, with no symbol or sizing.
            setText(value);
            return;
        }
        StringBuilder pattern = new StringBuilder(showCommas ? "#,##0" : "0");
        if (scale > 0) {
            pattern.append('.');
            for (int i = 0; i < scale; i++) {
                // '0' keeps trailing zeros and '#' drops them: scale 2 gives "0.00" or "0.##", so
                // 3.10 shows as "3.10" or "3.1".
                pattern.append(fillZero ? '0' : '#');
            }
        }
        DecimalFormat format = new DecimalFormat(pattern.toString());
        // Rounding happens here, half-up, before formatting; e.g. 1234.565 with commas and scale 2
        // gives "1,234.57".
        String text = format.format(number.setScale(scale, RoundingMode.HALF_UP));
        SpannableStringBuilder sb = new SpannableStringBuilder();
        if (showSymbol) {
            sb.append(symbol);
            sb.setSpan(new AbsoluteSizeSpan(symbolSize), 0, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        int start = sb.length();
        sb.append(text);
        // The separator comes from the format's locale symbols. A value formatted with no
        // fraction, like "3" under "0.##", has none, so nothing is shrunk.
        int dot = text.indexOf(format.getDecimalFormatSymbols().getDecimalSeparator());
        if (!upper && dot >= 0) {
            sb.setSpan(new AbsoluteSizeSpan(symbolSize), start + dot, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        setText(sb);
    }
}
