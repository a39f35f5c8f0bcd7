/*
 * Shows a number string in a TextView and, when it parses and is large enough, animates the text
 * from zero up to that value. setContent filters repeats, cancels any running animator and hands
 * the string to the money path (BigDecimal, two decimals) or the count path (int). Both paths
 * write each frame through formatMoney or formatNum. The single animator field is shared, so a new
 * call or detaching from the window stops the previous run.
 */
package com.prirovik.obnoren.newly.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.prirovik.obnoren.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;

/**
 * A price or count that runs up to its new value: setContent animates from zero (or, with
 * runWhenChange, only when the value differs from the last one shown) to the value. Amounts below
 * minMoney (counts below minNum) and text that is not a number are shown at once. textType 0 shows
 * money with two decimals, 1 a whole number; useCommaFormat groups thousands.
 */
public class NumberRunningTextView extends AppCompatTextView {
    /**
     * Values of the textType attribute; any value other than MONEY_TYPE takes the count path.
     */
    private static final int MONEY_TYPE = 0;
    private static final int NUM_TYPE = 1;

    private int duration;
    private float minMoney;
    private int minNum;
    private int textType;
    private boolean useCommaFormat;
    private boolean runWhenChange;
    /**
     * Last string passed to setContent; it is only updated while runWhenChange is on.
     */
    private String preStr;
    private ValueAnimator animator;

    public NumberRunningTextView(Context context) {
        this(context, null);
    }

    public NumberRunningTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public NumberRunningTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.NumberRunningTextView);
        // Defaults when the XML leaves an attribute out: 1000 ms, money, no grouping, repeat
        // filtering on, counts under 3 and amounts under 0.1 shown without animation.
        duration = ta.getInt(R.styleable.NumberRunningTextView_duration, 1000);
        textType = ta.getInt(R.styleable.NumberRunningTextView_textType, MONEY_TYPE);
        useCommaFormat = ta.getBoolean(R.styleable.NumberRunningTextView_useCommaFormat, false);
        runWhenChange = ta.getBoolean(R.styleable.NumberRunningTextView_runWhenChange, true);
        minNum = ta.getInt(R.styleable.NumberRunningTextView_minNum, 3);
        minMoney = ta.getFloat(R.styleable.NumberRunningTextView_minMoney, 0.1f);
        ta.recycle();
    }

    public void setContent(String str) {
        if (runWhenChange) {
            if (TextUtils.equals(preStr, str)) {
                return;
            }
            preStr = str;
        }
        // Cancelling a running money animation also fires its end listener, so the old final value
        // is written just before the new run starts.
        if (animator != null) {
            animator.cancel();
        }
        if (textType == MONEY_TYPE) {
            playMoneyAnim(str);
        } else {
            playNumAnim(str);
        }
    }

    private void playMoneyAnim(String moneyStr) {
        // Commas are stripped first, so "1,234.50" parses as 1234.50; null, blank or other
        // non-numeric text falls to the catch and is shown as passed.
        String money = moneyStr == null ? "" : moneyStr.replace(",", "").trim();
        BigDecimal target;
        try {
            target = new BigDecimal(money);
        } catch (NumberFormatException e) {
            setText(moneyStr);
            return;
        }
        // With the default minMoney of 0.1, "0.05" is set at once as "0.05"; negative amounts also
        // land here.
        if (target.floatValue() < minMoney) {
            setText(formatMoney(target));
            return;
        }
        final BigDecimal end = target;
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(duration);
        animator.addUpdateListener(animation -> {
            float fraction = (float) animation.getAnimatedValue();
            // The fraction goes through its decimal string so the product stays exact in
            // BigDecimal: 12.34 at fraction 0.5 gives 6.170, shown as "6.17".
            setText(formatMoney(end.multiply(new BigDecimal(Float.toString(fraction)))));
        });
        animator.addListener(new android.animation.AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                // Writes the exact target as the last text; this also runs when the animation is
                // cancelled.
                setText(formatMoney(end));
            }
        });
        animator.start();
    }

    private void playNumAnim(String numStr) {
        String num = numStr == null ? "" : numStr.replace(",", "").trim();
        final int target;
        try {
            // Only whole numbers within int range parse; "12.5" or "3000000000" throws and the raw
            // string is shown.
            target = Integer.parseInt(num);
        } catch (NumberFormatException e) {
            setText(numStr);
            return;
        }
        if (target < minNum) {
            setText(formatNum(target));
            return;
        }
        // Frames show whole values rising from 0; with target 250 the last frame shows 250.
        animator = ValueAnimator.ofInt(0, target);
        animator.setDuration(duration);
        animator.addUpdateListener(animation -> setText(formatNum((int) animation.getAnimatedValue())));
        animator.start();
    }

    private String formatMoney(BigDecimal value) {
        DecimalFormat format = new DecimalFormat(useCommaFormat ? ",##0.00" : "0.00");
        // Rounds half up before formatting: 2.345 becomes "2.35", and with grouping 1234567.5
        // becomes "1,234,567.50".
        return format.format(value.setScale(2, BigDecimal.ROUND_HALF_UP));
    }

    private String formatNum(int value) {
        return useCommaFormat ? new DecimalFormat(",##0").format(value) : String.valueOf(value);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops frame updates once the view leaves the window; for money this also sets the final
        // value.
        if (animator != null) {
            animator.cancel();
        }
    }
}
