/*
 * Shows a centred popup from popup_ai_guide. Its tv_ok button starts the dismiss, and the
 * listener's onFinish runs from the callback handed to dismissWith.
 */
package com.prirovik.obnoren.widget;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.prirovik.obnoren.R;

/**
 * The first-use guide of the AI ordering assistant. Its button closes it and then tells the caller,
 * which starts the chat session.
 */
public class AiGuidePopup extends CenterPopupView {
    /**
     * May be null; the popup then just closes.
     */
    private final PopupClickListener listener;

    public AiGuidePopup(@NonNull Context context, PopupClickListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_ai_guide;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback is handed to dismissWith rather than called straight after, so the
                // caller's next screen starts from the dismiss callback and not while the click is
                // still being handled.
                dismissWith(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            listener.onFinish();
                        }
                    }
                });
            }
        });
    }

    public interface PopupClickListener {
        void onFinish();
    }
}
