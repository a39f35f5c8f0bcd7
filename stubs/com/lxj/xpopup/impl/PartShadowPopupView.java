// Stand-in for XPopup (com.lxj.xpopup): full-width drop-down under the anchor, shading only the screen below it.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.lxj.xpopup.core.BasePopupView;

public class PartShadowPopupView extends BasePopupView {
    private final FrameLayout container;
    private final View shadow;

    public PartShadowPopupView(Context context) {
        super(context);
        shadow = new View(context);
        addView(shadow, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        container = new SizedContainer(context);
        setPopupContainer(container, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
    }

    @Override
    protected void placeContent() {
        setBackgroundColor(0);
        Rect rect = popupInfo.getAtViewRect();
        int top = 0;
        if (rect != null) {
            int[] origin = new int[2];
            ((View) getParent()).getLocationOnScreen(origin);
            top = rect.bottom - origin[1] + popupInfo.offsetY;
        }
        LayoutParams lp = (LayoutParams) container.getLayoutParams();
        lp.topMargin = top;
        container.setLayoutParams(lp);
        LayoutParams sp = (LayoutParams) shadow.getLayoutParams();
        sp.topMargin = top;
        shadow.setLayoutParams(sp);
        shadow.setBackgroundColor(popupInfo.hasShadowBg ? 0x7F000000 : 0);
    }
}
