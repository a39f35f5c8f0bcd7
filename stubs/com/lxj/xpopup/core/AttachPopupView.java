// Stand-in for XPopup (com.lxj.xpopup): popup placed next to the Builder's atView.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.util.XPopupUtils;

public class AttachPopupView extends BasePopupView {
    protected ViewGroup attachPopupContainer;
    /** True when the last placement put the popup above its anchor. */
    protected boolean isShowUp;

    public AttachPopupView(Context context) {
        super(context);
        init(new SizedContainer(context));
    }

    AttachPopupView(Context context, ViewGroup container) {
        super(context);
        init(container);
    }

    private void init(ViewGroup container) {
        attachPopupContainer = container;
        setPopupContainer(container, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
    }

    @Override
    protected void placeContent() {
        doAttach();
    }

    /** Measures the content and moves it below the anchor, or above it when it does not fit below. */
    public void doAttach() {
        Rect rect = popupInfo.getAtViewRect();
        if (rect == null) return;
        int[] origin = new int[2];
        View parent = getParent() instanceof View ? (View) getParent() : this;
        parent.getLocationOnScreen(origin);
        rect.offset(-origin[0], -origin[1]);
        int screenW = XPopupUtils.getAppWidth(getContext());
        int screenH = XPopupUtils.getAppHeight(getContext());
        View content = getPopupContentView();
        content.measure(MeasureSpec.makeMeasureSpec(screenW, MeasureSpec.AT_MOST), MeasureSpec.makeMeasureSpec(screenH, MeasureSpec.AT_MOST));
        int w = content.getMeasuredWidth(), h = content.getMeasuredHeight();
        isShowUp = popupInfo.popupPosition == PopupPosition.Top
                || (popupInfo.popupPosition == null && rect.bottom + h > screenH && rect.top - h >= 0);
        float x = popupInfo.isCenterHorizontal ? rect.centerX() - w / 2f : rect.left + popupInfo.offsetX;
        x = Math.max(0, Math.min(x, screenW - w));
        float y = isShowUp ? rect.top - h - popupInfo.offsetY : rect.bottom + popupInfo.offsetY;
        content.setTranslationX(x);
        content.setTranslationY(y);
    }
}
