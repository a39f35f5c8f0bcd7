/*
 * Both buttons are wired in onCreate after super.onCreate, so the layout's views can be found.
 * Each button dismisses the popup before doing anything else. The listener may be null, in which
 * case confirming only closes the popup. Cancel and every other dismissal give no callback, so a
 * caller cannot tell a cancel apart from other ways the popup closes.
 */
package com.prirovik.obnoren.newly.widget;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.prirovik.obnoren.R;

/**
 * Asks the user to confirm unbinding a payout account; only the confirm button reports selectOK.
 */
public class BankJieBangPopup extends CenterPopupView {
    private final SelectListener listener;

    public BankJieBangPopup(@NonNull Context context, SelectListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_popup_bankjiebang;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is dismissed before the callback runs, so the listener is called while
                // the popup is already closing.
                dismiss();
                if (listener != null) {
                    listener.selectOK();
                }
            }
        });
    }

    /**
     * A single callback with no arguments; whatever the confirmation is about has to be captured
     * by the caller when it creates the listener.
     */
    public interface SelectListener {
        void selectOK();
    }
}
