/*
 * Builds an XPopup bottom sheet from its layout and wires the two option views to positions 0 and
 * 1. The chosen position goes to the caller's listener only after the sheet has closed, and cancel
 * closes it without calling the listener.
 */
package com.dalriza.common.widget;

import android.content.Context;
import android.view.View;

import com.dalriza.common.R;
import com.lxj.xpopup.core.BottomPopupView;

/**
 * Bottom sheet to choose where a picture comes from: 0 camera (tv1), 1 album (tv2), or cancel.
 */
public class PicCheckPopup extends BottomPopupView {
    private final SelectListener listener;

    public PicCheckPopup(Context context, SelectListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.xpo_pic_check;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // bind skips a view missing from the layout instead of failing, so a layout with fewer
        // options still opens.
        bind(findViewById(R.id.tv1), 0);
        bind(findViewById(R.id.tv2), 1);
        View cancel = findViewById(R.id.tvCancel);
        if (cancel != null) {
            cancel.setOnClickListener(v -> dismiss());
        }
    }

    private void bind(View view, int position) {
        if (view == null) {
            return;
        }
        // dismissWith runs the callback once the sheet has finished closing; with a null listener
        // the tap only closes the sheet.
        view.setOnClickListener(v -> dismissWith(() -> {
            if (listener != null) {
                listener.selectOK(position);
            }
        }));
    }

    public interface SelectListener {
        void selectOK(int position);
    }
}
