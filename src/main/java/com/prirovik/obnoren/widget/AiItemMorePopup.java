/*
 * Shows an attached popup from popup_ai_item_more with two actions. Each click first asks the
 * popup to dismiss and then calls the matching listener method, so the caller's rename or delete
 * flow never runs with this menu still open. A null listener turns both actions into a plain
 * close.
 */
package com.prirovik.obnoren.widget;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.AttachPopupView;
import com.prirovik.obnoren.R;

/**
 * The small menu beside an AI chat history entry: rename or delete. The popup closes before the
 * chosen action runs.
 */
public class AiItemMorePopup extends AttachPopupView {
    private final OnMyClickListener listener;

    public AiItemMorePopup(@NonNull Context context, OnMyClickListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_ai_item_more;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.tvRename).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismiss() only starts closing; the listener is called straight after, in the
                // same click.
                dismiss();
                if (listener != null) {
                    listener.onRename();
                }
            }
        });
        findViewById(R.id.tvDel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.onDel();
                }
            }
        });
    }

    public interface OnMyClickListener {
        void onRename();

        void onDel();
    }
}
