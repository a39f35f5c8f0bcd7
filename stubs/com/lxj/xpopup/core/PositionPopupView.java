// Stand-in for XPopup (com.lxj.xpopup): popup at the Builder's offsetX/offsetY (centred across with isCenterHorizontal).
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;

public class PositionPopupView extends BasePopupView {
    protected FrameLayout positionPopupContainer;

    public PositionPopupView(Context context) {
        super(context);
        positionPopupContainer = new SizedContainer(context);
        setPopupContainer(positionPopupContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
    }

    @Override
    protected void placeContent() {
        LayoutParams lp = (LayoutParams) positionPopupContainer.getLayoutParams();
        lp.gravity = Gravity.TOP | (popupInfo.isCenterHorizontal ? Gravity.CENTER_HORIZONTAL : Gravity.START);
        positionPopupContainer.setLayoutParams(lp);
        positionPopupContainer.setTranslationX(popupInfo.isCenterHorizontal ? 0 : popupInfo.offsetX);
        positionPopupContainer.setTranslationY(popupInfo.offsetY);
    }
}
