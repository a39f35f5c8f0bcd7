/*
 * Shows a delete icon as the end compound drawable only when the icon is enabled, the field has
 * focus and it holds text. A text watcher and a focus listener both call updateIcon. onTouchEvent
 * clears the text when a finger is lifted over the icon.
 */
package com.dalriza.common.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

/**
 * An input with a delete icon at its end while it has focus and text; tapping the icon clears it.
 */
public class EditTextWithDel extends AppCompatEditText {
    private Drawable deleteIcon;
    private boolean deleteIconEnabled = true;

    public EditTextWithDel(Context context) {
        super(context);
        init(context);
    }

    public EditTextWithDel(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        deleteIcon = ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel);
        if (deleteIcon != null) {
            // The icon is sized to 1.2 times the text size, e.g. 40px text gives 48px.
            int size = (int) (getTextSize() * 1.2f);
            deleteIcon.setBounds(0, 0, size, size);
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
        // Registered through setOnFocusChangeListener, so setting another focus listener on this
        // view replaces it, and focus changes then stop updating the icon.
        setOnFocusChangeListener((v, hasFocus) -> updateIcon());
    }

    /**
     * false hides the delete icon for good (e.g. when the field is read-only).
     */
    public void setDeleteIconVisible(boolean visible) {
        // Passing true enables the icon again; it then shows under the same focus and text
        // conditions.
        deleteIconEnabled = visible;
        updateIcon();
    }

    private void updateIcon() {
        boolean show = deleteIconEnabled && hasFocus() && length() > 0;
        Drawable[] d = getCompoundDrawables();
        setCompoundDrawables(d[0], d[1], show ? deleteIcon : null, d[3]);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null) {
            // Touches from the icon's left edge to the view's right edge clear the field; the
            // cleared text then hides the icon through the watcher.
            int start = getWidth() - getPaddingRight() - deleteIcon.getBounds().width();
            if (event.getX() >= start) {
                setText("");
                return true;
            }
        }
        return super.onTouchEvent(event);
    }
}
