/*
 * Extends the app-compat text field so that its end compound drawable shows a clear icon only
 * while there is text. A text watcher recalculates the icon on every change. onTouchEvent treats a
 * finger lifted over the icon area as a clear request, which in turn fires the watcher and hides
 * the icon.
 */
package com.dalriza.common.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.dalriza.common.R;

/**
 * An input with a clear icon (cet_clearIcon, sized cet_clearIconSize) while it has text; tapping
 * the icon clears it.
 */
public class ClearEditText extends AppCompatEditText {
    private Drawable clearIcon;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        // Passes the standard edit-text style attribute so the field keeps the platform edit-text
        // look when inflated from XML.
        this(context, attrs, androidx.appcompat.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ClearEditText);
        try {
            clearIcon = a.getDrawable(R.styleable.ClearEditText_cet_clearIcon);
            // The default size is 1.2 times the text size, e.g. 40px text gives a 48px square
            // icon.
            int size = a.getDimensionPixelSize(R.styleable.ClearEditText_cet_clearIconSize, (int) (getTextSize() * 1.2f));
            if (clearIcon == null) {
                // Falls back to the platform clear icon when no cet_clearIcon is set.
                clearIcon = ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel);
            }
            if (clearIcon != null) {
                clearIcon.setBounds(0, 0, size, size);
            }
        } finally {
            a.recycle();
        }
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateIcon();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Sets the icon once for text given in XML, since the watcher only reacts to later
        // changes.
        updateIcon();
    }

    private void updateIcon() {
        setClearIconVisible(length() > 0);
    }

    /** Shows or hides the clear icon; the next edit sets it again from the text. */
    public void setClearIconVisible(boolean visible) {
        Drawable[] d = getCompoundDrawables();
        // Keeps the start, top and bottom drawables and replaces only the end one.
        setCompoundDrawables(d[0], d[1], visible ? clearIcon : null, d[3]);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null) {
            // The hit area runs from the icon's left edge to the view's right edge, e.g. width
            // 600, right padding 20 and icon 48 give x ≥ 532.
            int start = getWidth() - getPaddingRight() - clearIcon.getBounds().width();
            if (event.getX() >= start) {
                setText("");
                return true;
            }
        }
        return super.onTouchEvent(event);
    }
}
