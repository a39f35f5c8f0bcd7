/*
 * Centered confirmation popup built from layout view_popup_hand_car_location with a single OK
 * control. Tapping it notifies the optional SelectListener and then dismisses the popup.
 */
package com.prirovik.obnoren.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.prirovik.obnoren.R;

public class HandCarLocationPopup extends CenterPopupView {
    TextView tv_ok;

    SelectListener listener;
    private Context context;
    public HandCarLocationPopup(Context context, SelectListener listener) {
        super(context);
        this.listener=listener;
        this.context=context;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tv_ok = findViewById(R.id.tv_ok);
        findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener may be null, and the popup still closes; when a listener is set,
                // its callback runs before dismiss is called.
                if (listener != null) {
                    listener.selectOK();
                }
                dismiss();
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_popup_hand_car_location;
    }

    public  interface SelectListener{
        void selectOK();
    }
}
