// Stand-in for XPopup (com.lxj.xpopup): attached popup drawn as a bubble whose arrow points at the anchor.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Rect;

import com.lxj.xpopup.widget.BubbleLayout;

public class BubbleAttachPopupView extends AttachPopupView {
    protected BubbleLayout bubbleContainer;

    public BubbleAttachPopupView(Context context) {
        super(context, new BubbleLayout(context));
        bubbleContainer = (BubbleLayout) attachPopupContainer;
    }

    @Override
    public void doAttach() {
        bubbleContainer.setLook(BubbleLayout.Look.TOP);
        super.doAttach();
        if (isShowUp) {
            bubbleContainer.setLook(BubbleLayout.Look.BOTTOM);
            super.doAttach();
        }
        Rect rect = popupInfo.getAtViewRect();
        if (rect != null) {
            int[] origin = new int[2];
            getLocationOnScreen(origin);
            float arrowX = rect.centerX() - origin[0] - bubbleContainer.getTranslationX() - bubbleContainer.mLookWidth / 2f;
            bubbleContainer.setLookPosition((int) arrowX);
        }
    }

    public BubbleAttachPopupView setBubbleBgColor(int color) {
        bubbleContainer.setBubbleColor(color);
        return this;
    }

    public BubbleAttachPopupView setBubbleRadius(int radius) {
        bubbleContainer.setBubbleRadius(radius);
        return this;
    }

    public BubbleAttachPopupView setArrowWidth(int width) {
        bubbleContainer.setLookWidth(width);
        return this;
    }

    public BubbleAttachPopupView setArrowHeight(int height) {
        bubbleContainer.setLookLength(height);
        return this;
    }

    public BubbleAttachPopupView setArrowRadius(int radius) {
        bubbleContainer.setArrowRadius(radius);
        return this;
    }
}
