/*
 * Both helpers wire a field to a helper view through a TextWatcher that stays for the field's
 * life: oneKeyClear shows a clear icon only while the field has text and empties the field on tap,
 * and limitEdit keeps a "count/max" label current. The length-limited forms call setFilters, which
 * replaces any filters the field already had.
 */
package com.prirovik.obnoren.utils;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dalriza.common.utils.ToastUtil;

/**
 * Small helpers for input fields: a clear icon that shows while the field holds text, and a length
 * limit with a "count/max" counter.
 */
public class EditTextUtil {

    public static void oneKeyClear(final EditText editText, final View clearView) {
        // The watcher fires only on later changes, so the icon's state for text already in the
        // field is set here.
        clearView.setVisibility(TextUtils.isEmpty(editText.getText()) ? View.GONE : View.VISIBLE);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                clearView.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
            }
        });
        clearView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setText("") also runs afterTextChanged, which hides the icon; hiding it here as
                // well leaves it hidden right after the tap.
                editText.setText("");
                clearView.setVisibility(View.GONE);
            }
        });
    }

    /** As {@link #oneKeyClear(EditText, View)}, and the text is held to max characters; longer input shows the message. */
    public static void oneKeyClear(final EditText editText, final View clearView, final int max, final String msg) {
        oneKeyClear(editText, clearView);
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(max) {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, android.text.Spanned dest, int dstart, int dend) {
                // LengthFilter returns null when the whole insertion fits and otherwise the part
                // that fits, possibly empty; non-null therefore means characters were dropped.
                // With max 10, 8 chars present and 5 pasted, 2 are kept and the message shows.
                CharSequence kept = super.filter(source, start, end, dest, dstart, dend);
                if (kept != null) {
                    ToastUtil.show(msg);
                }
                return kept;
            }
        }});
    }

    public static void limitEdit(final int max, EditText editText, final TextView countView) {
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(max)});
        // Starts the counter from the text already present, e.g. "12/50", before any edit fires
        // the watcher.
        countView.setText(editText.length() + "/" + max);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                countView.setText(s.length() + "/" + max);
            }
        });
    }
}
