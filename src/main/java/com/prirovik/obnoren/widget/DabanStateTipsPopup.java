/*
 * Centered tip popup that shows a title, a message and a confirm button whose text defaults to
 * "我知道了" unless the five-argument constructor supplies one. Tapping the button calls
 * ClickListener.onConfirm and then dismisses the popup.
 */
package com.prirovik.obnoren.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.prirovik.obnoren.R;

public class DabanStateTipsPopup extends CenterPopupView {

    private TextView tvTitle, tvContent, tvConfirm;
    /**
     * The default is assigned before either constructor body runs, so the four-argument
     * constructor keeps it and the five-argument one always overwrites it with whatever it is
     * given.
     */
    private String title, content, confirmContent = "我知道了";
    private ClickListener mClickListener;

    public DabanStateTipsPopup(@NonNull Context context, String title, String content, ClickListener mClickListener) {
        super(context);
        this.title = title;
        this.content = content;
        this.mClickListener = mClickListener;
    }

    public DabanStateTipsPopup(@NonNull Context context, String title, String content, String confirmContent, ClickListener mClickListener) {
        super(context);
        this.title = title;
        this.content = content;
        this.confirmContent = confirmContent;
        this.mClickListener = mClickListener;
    }

    public interface ClickListener {
        void onConfirm();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_daban_state_tips;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tvTitle = findViewById(R.id.tvTitle);
        tvContent = findViewById(R.id.tvContent);
        tvConfirm = findViewById(R.id.tvConfirm);
        tvTitle.setText(title);
        tvContent.setText(content);
        tvConfirm.setText(confirmContent);
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener runs first, and dismiss then closes the popup.
                mClickListener.onConfirm();
                dismiss();
            }
        });
    }
}
