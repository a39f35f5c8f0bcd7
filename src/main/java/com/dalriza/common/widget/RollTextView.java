/*
 * Keeps one line of text scrolling as a marquee by always claiming focus, because TextView runs
 * its marquee only on a focused or selected view.
 */
package com.dalriza.common.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A one-line text that scrolls (marquee) when too long, without needing focus.
 */
public class RollTextView extends AppCompatTextView {
    public RollTextView(Context context) {
        this(context, null);
    }

    public RollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine();
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        // -1 repeats the marquee without end.
        setMarqueeRepeatLimit(-1);
        setFocusable(true);
        setFocusableInTouchMode(true);
    }

    /**
     * Always reporting focus keeps the marquee running even when another view holds the real
     * focus.
     */
    @Override
    public boolean isFocused() {
        return true;
    }
}
