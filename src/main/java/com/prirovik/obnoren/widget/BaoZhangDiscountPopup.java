/*
 * Dark rounded bubble with an arrow that shows discount text next to an anchor view. Instead of
 * the default placement, doAttach measures the content within the app bounds. It places the bubble
 * below the anchor when it fits and above otherwise, and clamps it horizontally inside side
 * margins. A posted Runnable then aims the arrow at the anchor's centre, applies the translation
 * and starts the show animation.
 */
package com.prirovik.obnoren.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.BubbleAttachPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.lxj.xpopup.widget.BubbleLayout;
import com.prirovik.obnoren.R;

public class BaoZhangDiscountPopup extends BubbleAttachPopupView {

    private final String discountText;

    public BaoZhangDiscountPopup(Context context, String discountText) {
        super(context);
        this.discountText = discountText;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Semi-opaque dark grey; the leading c8 byte of the #AARRGGBB string is the alpha.
        setBubbleBgColor(Color.parseColor("#c8333333"));
        setBubbleRadius(XPopupUtils.dp2px(getContext(), 6));
        setArrowWidth(XPopupUtils.dp2px(getContext(), 10));
        setArrowHeight(XPopupUtils.dp2px(getContext(), 6));
        setArrowRadius(0);
        TextView tvText = findViewById(R.id.discountText);
        tvText.setText(this.discountText);
    }

    @Override
    public void doAttach() {
        // Both early returns skip initAndStartAnimation, so no show animation starts without an
        // anchor rectangle.
        if (popupInfo == null) {
            return;
        }
        final View contentView = getPopupContentView();
        final Rect rect = popupInfo.getAtViewRect();
        if (rect == null) {
            return;
        }

        int popupMaxWidth = XPopupUtils.getAppWidth(getContext());
        int popupMaxHeight = XPopupUtils.getAppHeight(getContext());
        int horizontalMargin = XPopupUtils.dp2px(getContext(), 8);
        int arrowGap = XPopupUtils.dp2px(getContext(), 4);
        int verticalOffset = XPopupUtils.dp2px(getContext(), 12);
        int lookMargin = XPopupUtils.dp2px(getContext(), 10);

        // AT_MOST lets the bubble wrap its text while never exceeding the app width or height.
        contentView.measure(
                View.MeasureSpec.makeMeasureSpec(popupMaxWidth, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(popupMaxHeight, View.MeasureSpec.AT_MOST)
        );
        final int popupWidth = contentView.getMeasuredWidth();
        final int popupHeight = contentView.getMeasuredHeight();

        // horizontalMargin also serves as the bottom margin here. Example in px: anchor bottom
        // 500, arrowGap 12, height 150 gives 662, which is at most 2340-24, so the bubble shows
        // below with the arrow on top.
        boolean showBelow = rect.bottom + arrowGap + popupHeight <= popupMaxHeight - horizontalMargin;
        bubbleContainer.setLook(showBelow ? BubbleLayout.Look.TOP : BubbleLayout.Look.BOTTOM);

        final int itemCenterX = (rect.left + rect.right) / 2;
        // Centres on the anchor, then clamps between the margins. Example: centre 200, width 400,
        // app width 1080, margin 24 gives max(24, min(0, 656)) = 24.
        final float translationX = Math.max(
                horizontalMargin,
                Math.min(itemCenterX - popupWidth / 2f, popupMaxWidth - popupWidth - horizontalMargin)
        );
        // verticalOffset moves the bubble up by the same amount in both cases; when shown above,
        // the bubble is kept at least horizontalMargin from the top.
        final float translationY = showBelow
                ? rect.bottom + arrowGap - verticalOffset
                : Math.max(horizontalMargin, rect.top - arrowGap - popupHeight - verticalOffset);

        contentView.post(new Runnable() {
            @Override
            public void run() {
                // The posted run can happen after popupInfo has become null, in which case
                // positioning and animation are skipped.
                if (popupInfo == null) {
                    return;
                }
                // The arrow offset is measured from the bubble's left edge and kept lookMargin
                // from both ends. Example: 200-24-15 = 161, clamped to [30, 400-30-30=340], stays
                // 161.
                int lookX = (int) (itemCenterX - translationX - bubbleContainer.mLookWidth / 2f);
                int maxLookX = popupWidth - bubbleContainer.mLookWidth - lookMargin;
                int minLookX = lookMargin;
                lookX = Math.max(minLookX, Math.min(lookX, maxLookX));
                bubbleContainer.setLookPosition(lookX);
                bubbleContainer.invalidate();

                contentView.setTranslationX(translationX);
                contentView.setTranslationY(translationY);

                // Started only after the translation is set, so the animation begins at the final
                // position.
                initAndStartAnimation();
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_baozhang_discount;
    }

}
