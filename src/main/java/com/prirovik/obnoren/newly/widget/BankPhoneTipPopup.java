/*
 * Shows a bubble popup attached to an anchor view, displaying the text it was given in its tvText
 * view. When the text is null or empty, the view keeps whatever text the layout defines. The
 * listener is stored but not called by any code in this class.
 */
package com.prirovik.obnoren.newly.widget;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BubbleAttachPopupView;
import com.prirovik.obnoren.R;

public class BankPhoneTipPopup extends BubbleAttachPopupView {
    private Context context;
    TextView tvText;
    SelectListener listener;
    String text;

    public BankPhoneTipPopup(@NonNull Context context, String text, SelectListener listener) {
        super(context);
        this.listener = listener;
        this.context = context;
        this.text = text;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tvText = findViewById(R.id.tvText);
        // Empty or null text leaves the layout's default text in place rather than blanking the
        // view.
        if (!TextUtils.isEmpty(text)) {
            tvText.setText(text);
        }

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_popup_bank_phone_tip;
    }


    public interface SelectListener {
        void selectOK(int position);
    }
}
