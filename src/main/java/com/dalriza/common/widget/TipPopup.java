/*
 * Shows a centred XPopup dialog filled with the title and message passed to the constructor. The
 * confirm button and the close icon both dismiss it, then report which one was pressed through
 * separate listener methods. The title hides when it is null or empty, while the message is set as
 * given.
 */
package com.dalriza.common.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.dalriza.common.R;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * Centred notice with a title, a message, a confirm button and a close icon.
 */
public class TipPopup extends CenterPopupView {
    private final String titleStr;
    private final String contentStr;
    private final SelectListener listener;

    /**
     * The values are only stored here; they reach the views in onCreate, once the layout has been
     * inflated.
     */
    public TipPopup(Context context, String title, String content, SelectListener listener) {
        super(context);
        this.titleStr = title;
        this.contentStr = content;
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_tip;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView title = findViewById(R.id.tvTitle);
        TextView content = findViewById(R.id.tvContent);
        View ok = findViewById(R.id.tv_ok);
        View close = findViewById(R.id.iv_close);
        if (title != null) {
            title.setText(titleStr);
            title.setVisibility(TextUtils.isEmpty(titleStr) ? GONE : VISIBLE);
        }
        if (content != null) {
            content.setText(contentStr);
        }
        if (ok != null) {
            // dismissWith calls the listener after the dialog has closed, so a screen or popup
            // opened from the callback appears once this one is gone.
            ok.setOnClickListener(v -> dismissWith(() -> {
                if (listener != null) {
                    listener.selectOK();
                }
            }));
        }
        if (close != null) {
            // The close icon reports through closeOk, so a caller can tell it apart from confirm.
            // Views missing from the layout are skipped.
            close.setOnClickListener(v -> dismissWith(() -> {
                if (listener != null) {
                    listener.closeOk();
                }
            }));
        }
    }

    public interface SelectListener {
        void selectOK();

        void closeOk();
    }
}
