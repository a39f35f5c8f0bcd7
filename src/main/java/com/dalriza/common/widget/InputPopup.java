/*
 * Builds a centred XPopup from the popup_input layout and fills the title and field from
 * constructor values. Cancel just dismisses. Confirm trims the field and, if anything is left,
 * dismisses with a callback that hands the text to the listener. Each view lookup is null-checked,
 * so a layout lacking one of the ids loses only that part.
 */
package com.dalriza.common.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dalriza.common.R;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * Centred input: a title, a text field filled with the current text, cancel and confirm. Confirm
 * hands on the trimmed text unless it is empty.
 */
public class InputPopup extends CenterPopupView {
    private final String titleStr;
    private final String contentStr;
    private final OnConfirmListener listener;

    public InputPopup(Context context, String title, String content, OnConfirmListener listener) {
        super(context);
        this.titleStr = title;
        this.contentStr = content;
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_input;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView title = findViewById(R.id.tvTitle);
        final EditText et = findViewById(R.id.et);
        View cancel = findViewById(R.id.tvCancel);
        View confirm = findViewById(R.id.tvConfirm);
        if (title != null) {
            title.setText(titleStr);
        }
        if (et != null && contentStr != null) {
            et.setText(contentStr);
            // Places the cursor after the prefilled text.
            et.setSelection(contentStr.length());
        }
        if (cancel != null) {
            cancel.setOnClickListener(v -> dismiss());
        }
        if (confirm != null) {
            confirm.setOnClickListener(v -> {
                String text = et == null ? "" : et.getText().toString().trim();
                if (TextUtils.isEmpty(text)) {
                    // Empty or whitespace-only input is ignored and the popup stays open.
                    return;
                }
                // The listener is called from dismissWith's callback rather than straight away,
                // and it may be null.
                dismissWith(() -> {
                    if (listener != null) {
                        listener.onConfirm(text);
                    }
                });
            });
        }
    }

    public interface OnConfirmListener {
        void onConfirm(String content);
    }
}
