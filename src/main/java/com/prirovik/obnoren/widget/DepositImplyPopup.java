/*
 * Shows a centered popup whose OK view calls the listener's selectOK, when a listener was given,
 * and then dismisses the popup. Only tv_ok gets a click handler here, so this class never calls
 * cancel().
 */
package com.prirovik.obnoren.widget;

import android.content.Context;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.prirovik.obnoren.R;

public class DepositImplyPopup extends CenterPopupView {

    public interface SelectListener{
        void selectOK();
        void cancel();
    }
    TextView tv_ok;
    SelectListener listener;

    public DepositImplyPopup(Context context, SelectListener listener) {
        super(context);
        this.listener=listener;
    }
    @Override
    protected int getImplLayoutId() {
        return R.layout.view_popup_deposit_imply;
    }
    @Override
    protected void onCreate() {
        super.onCreate();
        tv_ok=findViewById(R.id.tv_ok);
        findViewById(R.id.tv_ok).setOnClickListener(v -> {
            if(listener!=null)
                listener.selectOK();
            // Dismisses even when no listener was supplied.
            dismiss();
        });
    }
}
