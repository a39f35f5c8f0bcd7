/*
 * Centered popup whose only job is to supply the popup_pre_baozhang layout; CenterPopupView
 * handles showing and dismissing it.
 */
package com.prirovik.obnoren.widget;

import android.content.Context;

import com.lxj.xpopup.core.CenterPopupView;
import com.prirovik.obnoren.R;

public class PreBaozhangTipsPopup extends CenterPopupView {
    public PreBaozhangTipsPopup(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_pre_baozhang;
    }
}
