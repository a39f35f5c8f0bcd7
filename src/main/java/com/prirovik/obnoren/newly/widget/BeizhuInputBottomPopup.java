/*
 * Bottom popup for entering a remark, prefilled with any existing content. A TextWatcher keeps a
 * "count/300" counter current and shows a toast once the length reaches the limit. Confirm rejects
 * blank input, passes the trimmed text to the SelectListener and dismisses the popup; the close
 * icon only dismisses.
 */
package com.prirovik.obnoren.newly.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dalriza.common.utils.ToastUtil;
import com.lxj.xpopup.core.BottomPopupView;
import com.prirovik.obnoren.R;

public class BeizhuInputBottomPopup extends BottomPopupView {
    private Context context;
    private EditText etInput;
    private TextView tvNum;
    private TextView tvConfirm;
    private ImageView ivClose;
    private String content;
    /**
     * Serves as the counter's denominator and as the toast threshold.
     */
    private final int Max = 300;
    private SelectListener selectListener;

    public BeizhuInputBottomPopup(@NonNull Context context, String content, SelectListener selectListener) {
        super(context);
        this.context = context;
        this.content = content;
        this.selectListener = selectListener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        etInput = findViewById(R.id.etInput);
        tvNum = findViewById(R.id.tvNum);
        tvConfirm = findViewById(R.id.tvConfirm);
        ivClose = findViewById(R.id.ivClose);

        // Null or empty content leaves the field blank and the counter at its layout text until
        // the first edit.
        if (!TextUtils.isEmpty(content)) {
            etInput.setText(content);
            tvNum.setText(content.length() + "/" + Max);
        }
        tvConfirm.setOnClickListener(view -> {
            // Whitespace-only input counts as empty; for example, "  hi " is accepted and
            // delivered as "hi".
            if (TextUtils.isEmpty(etInput.getText().toString().trim())) {
                ToastUtil.show("请输入备注");
                return;
            }
            selectListener.selectOK(etInput.getText().toString().trim());
            dismiss();
        });
        ivClose.setOnClickListener(view -> {
            dismiss();
        });
        etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Uses >= so the warning appears once the length reaches 300, and again on every
                // later change while it stays at 300 or more.
                if (s.length() >= Max) {
                    ToastUtil.show("最多" + Max + "字");
                }
                tvNum.setText(s.length() + "/" + Max);
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_popup_bottom_beizhuinput;
    }


    public interface SelectListener {
        void selectOK(String text);
    }
}
