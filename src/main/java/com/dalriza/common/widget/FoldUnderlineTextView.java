/*
 * Underlines all text and limits it to three lines with an end ellipsis. Its own click listener
 * flips a flag and switches the line limit between three and unlimited.
 */
package com.dalriza.common.widget;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Underlined text folded to a few lines (ending in "…"); a tap unfolds it, another folds it again.
 */
public class FoldUnderlineTextView extends AppCompatTextView {
    private static final int FOLD_LINES = 3;
    private boolean folded = true;

    public FoldUnderlineTextView(Context context) {
        this(context, null);
    }

    public FoldUnderlineTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setPaintFlags(getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        setEllipsize(TextUtils.TruncateAt.END);
        setMaxLines(FOLD_LINES);
        setOnClickListener(v -> {
            folded = !folded;
            // Integer.MAX_VALUE lifts the line limit so the full text shows; setting another click
            // listener would replace this toggle.
            setMaxLines(folded ? FOLD_LINES : Integer.MAX_VALUE);
        });
    }
}
