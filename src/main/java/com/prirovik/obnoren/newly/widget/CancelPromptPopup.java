package com.prirovik.obnoren.newly.widget;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.prirovik.obnoren.R;

/**
 * A notice the server words (the anti-fraud prompt after a cancellation, the recharge notes): the
 * text, which may carry simple HTML, and a button that closes it.
 */
public class CancelPromptPopup extends CenterPopupView {
    private final String prompt;

    public CancelPromptPopup(@NonNull Context context, String prompt) {
        super(context);
        this.prompt = prompt;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_popup_cancelprompt;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tvContent = findViewById(R.id.tv_content);
        tvContent.setText(TextUtils.isEmpty(prompt) ? "" : Html.fromHtml(prompt));
        findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
