/*
 * Shows the view_popup_xinxiok layout as a centered popup whose one handler, on tv_ok, dismisses
 * it; nothing is passed in or reported back.
 */
package com.prirovik.obnoren.newly.widget;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.prirovik.obnoren.R;

/**
 * Tells the user that the transport request form was sent; its button closes it.
 */
public class XinXiOKPopup extends CenterPopupView {

    public XinXiOKPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_popup_xinxiok;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The layout must contain tv_ok, or this lookup returns null and the call throws.
        findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
