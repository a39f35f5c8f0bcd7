/*
 * An XPopup bubble popup attached to an anchor view, whose only behaviour is showing the
 * popup_newcartips layout as its content.
 */
package com.prirovik.obnoren.widget;

import android.content.Context;

import com.lxj.xpopup.core.BubbleAttachPopupView;
import com.prirovik.obnoren.R;

public class NewCarTipsPopup extends BubbleAttachPopupView {

    public NewCarTipsPopup(Context context) {
        super(context);

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_newcartips;
    }


}
