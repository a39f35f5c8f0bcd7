/*
 * Shows a bottom sheet from xpo_share_app. The two share choices go through select(), which
 * dismisses and then reports index 0 or 1. Cancel only dismisses, so the listener never hears of
 * it.
 */
package com.prirovik.obnoren.widget;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.prirovik.obnoren.R;

/**
 * Where to share the app: index 0 a WeChat chat, index 1 WeChat Moments. The sheet closes on any
 * choice, and on cancel without reporting one.
 */
public class XpoShareAppPopup extends BottomPopupView {
    /**
     * May be null; choices then only close the sheet.
     */
    private final SelectListener listener;

    public XpoShareAppPopup(@NonNull Context context, SelectListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.xpo_share_app;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.ll_weixin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select(0);
            }
        });
        findViewById(R.id.ll_pyq).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select(1);
            }
        });
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    private void select(int index) {
        // Closing comes first, so the listener's share screen does not open under this sheet.
        dismiss();
        if (listener != null) {
            listener.selectOK(index);
        }
    }

    public interface SelectListener {
        void selectOK(int index);
    }
}
