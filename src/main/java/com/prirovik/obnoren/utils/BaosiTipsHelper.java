/*
 * Shows a short-lived tooltip bubble above a target view with its arrow pointing at an anchor
 * view, drawn in the overlay of the enclosing scroll view's content so it moves with scrolling.
 * show measures a TextView with an ArrowsDrawable background, places it in screen coordinates,
 * converts them to the container's coordinates, lays it out by hand and adds it to the overlay,
 * storing the dismiss runnable and the overlay in view tags. hide reads those tags to cancel the
 * timer and detach the view; show calls it first on the previous tip, so callers pass back the
 * view show returned.
 */
package com.prirovik.obnoren.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.dalriza.common.utils.AllUtils;
import com.prirovik.obnoren.R;

/**
 * 悬浮提示：半透明圆角气泡 + 底部小三角，箭头对准锚点视图中心，显示在目标视图上方，到时自动消失。
 */
public class BaosiTipsHelper {

    private static final long DISMISS_DELAY_MS = 3000L;

    /**
     * Returns the added tip, or null when an argument is missing, the context is not a live
     * Activity, either view has width 0, or no scroll view encloses the target. tipsOffsetView is
     * not read.
     */
    public static View show(Context context,
                            View anchorView,
                            View tipsTargetView,
                            View tipsOffsetView,
                            String text,
                            View existingTipsView) {
        // The previous tip is removed even when this call then returns null.
        hide(existingTipsView);

        if (context == null || anchorView == null || tipsTargetView == null || TextUtils.isEmpty(text)) {
            return null;
        }

        Activity activity = context instanceof Activity ? (Activity) context : null;
        if (activity == null || activity.isFinishing()) {
            return null;
        }

        View decorView = activity.getWindow().getDecorView();
        if (anchorView.getWidth() <= 0 || tipsTargetView.getWidth() <= 0) {
            return null;
        }

        final ViewGroup tipsContainer = findScrollContentView(tipsTargetView);
        if (tipsContainer == null) {
            return null;
        }

        int paddingDp = 8;
        int arrowWidthDp = 10;
        int arrowHeightDp = 6;
        int horizontalMarginDp = 12;
        int cornerRadiusDp = 6;
        int bgColor = Color.parseColor("#c8333333");
        int minWidthDp = 40;

        int[] decorLocation = new int[2];
        int[] containerLocation = new int[2];
        int[] anchorLocation = new int[2];
        int[] targetLocation = new int[2];
        decorView.getLocationOnScreen(decorLocation);
        tipsContainer.getLocationOnScreen(containerLocation);
        anchorView.getLocationOnScreen(anchorLocation);
        tipsTargetView.getLocationOnScreen(targetLocation);

        int anchorCenterX = anchorLocation[0] + anchorView.getWidth() / 2;
        int horizontalMarginPx = AllUtils.dip2px(context, horizontalMarginDp);
        int minWidthPx = AllUtils.dip2px(context, minWidthDp);
        // The allowed width is the container width minus both margins but never below the minimum:
        // a 360px container with 24px margins allows 312.
        int maxWidthPx = Math.max(minWidthPx, tipsContainer.getWidth() - horizontalMarginPx * 2);

        TextView tipsView = new TextView(context);
        tipsView.setText(text);
        tipsView.setTextColor(Color.WHITE);
        tipsView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        tipsView.setGravity(Gravity.CENTER_VERTICAL);
        tipsView.setSingleLine(false);
        tipsView.setMinWidth(minWidthPx);
        tipsView.setMaxWidth(maxWidthPx);
        tipsView.setClickable(false);
        tipsView.setFocusable(false);

        ArrowsDrawable bubbleBg = new ArrowsDrawable(
                ArrowsDrawable.BOTTOM,
                AllUtils.dip2px(context, arrowHeightDp));
        bubbleBg.setCornerRadius(AllUtils.dip2px(context, cornerRadiusDp));
        bubbleBg.setArrowsHeight(AllUtils.dip2px(context, arrowHeightDp));
        bubbleBg.setArrowsWidth(AllUtils.dip2px(context, arrowWidthDp));
        bubbleBg.setColor(bgColor);
        tipsView.setBackground(bubbleBg);

        int paddingPx = AllUtils.dip2px(context, paddingDp);
        // One extra arrow height of bottom padding keeps the text above the triangle drawn in the
        // bubble's bottom strip.
        tipsView.setPadding(paddingPx, paddingPx, paddingPx, paddingPx + AllUtils.dip2px(context, arrowHeightDp));

        int widthSpec = View.MeasureSpec.makeMeasureSpec(maxWidthPx, View.MeasureSpec.AT_MOST);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        // The first pass measures the natural width up to the maximum, with unbounded height so
        // the text can wrap.
        tipsView.measure(widthSpec, heightSpec);

        int tipsWidth = Math.max(minWidthPx, tipsView.getMeasuredWidth());
        // The bubble is centred on the anchor, then kept inside the margins; the test below is the
        // same as left > maxLeft. With the container at x 0, width 360, margin 24 and bubble width
        // 100, an anchor centre of 340 gives left 290, clamped to 236. minLeft is applied last, so
        // it wins when the container is narrower than bubble plus margins.
        int left = anchorCenterX - tipsWidth / 2;
        int minLeft = containerLocation[0] + horizontalMarginPx;
        int maxLeft = containerLocation[0] + tipsContainer.getWidth() - horizontalMarginPx - tipsWidth;
        if (left + tipsWidth > maxLeft + tipsWidth) {
            left = maxLeft;
        }
        left = Math.max(minLeft, left);

        // 箭头中心限制在两端圆角之间
        int arrowWidthPx = AllUtils.dip2px(context, arrowWidthDp);
        int cornerRadiusPx = AllUtils.dip2px(context, cornerRadiusDp);
        int bubbleCenterInContainer = anchorCenterX - left;
        // bubbleCenterInContainer is the anchor centre relative to the bubble's left edge. With
        // corner 12 and arrow width 20 the centre must stay between 22 and width - 22; for width
        // 100 an anchor at 10 is moved to 22, giving an arrow offset of 12. If the bubble is too
        // narrow for that range the unclamped value is used.
        int arrowInset = cornerRadiusPx + arrowWidthPx / 2;
        int maxArrowCx = tipsWidth - cornerRadiusPx - arrowWidthPx / 2;
        int clampedArrowCx = maxArrowCx >= arrowInset
                ? Math.max(arrowInset, Math.min(bubbleCenterInContainer, maxArrowCx))
                : bubbleCenterInContainer;
        // ArrowsDrawable's offset is measured to the start of the base, so half the arrow width is
        // taken off the centre.
        bubbleBg.setArrowsPadding(clampedArrowCx - arrowWidthPx / 2f);

        // The second pass fixes the width to the clamped value so the height matches the text's
        // final wrapping.
        tipsView.measure(
                View.MeasureSpec.makeMeasureSpec(tipsWidth, View.MeasureSpec.EXACTLY),
                heightSpec);

        int tipsHeight = tipsView.getMeasuredHeight();
        // The bubble's bottom overlaps the target's top by 8dp, and the bubble is never placed
        // above the top of the decor view.
        int top = targetLocation[1] - tipsHeight + AllUtils.dip2px(context, 8);
        top = Math.max(top, decorLocation[1]);

        int localLeft = left - containerLocation[0];
        int localTop = top - containerLocation[1];

        ViewGroup overlay = tipsContainer;
        // Overlay children are not laid out by the parent, so position and size are set here in
        // container-local coordinates.
        tipsView.layout(
                localLeft,
                localTop,
                localLeft + tipsWidth,
                localTop + tipsHeight);
        overlay.getOverlay().add(tipsView);

        final ViewGroup overlayRef = overlay;
        final View tipsViewRef = tipsView;
        Runnable dismissAction = () -> hide(tipsViewRef);
        // These tags let hide find the pending runnable and the overlay from the view alone.
        tipsView.setTag(R.id.baosiview, dismissAction);
        tipsView.setTag(R.id.baosi, overlayRef);
        tipsView.postDelayed(dismissAction, DISMISS_DELAY_MS);

        return tipsView;
    }

    /**
     * Accepts null and views already removed; it cancels the pending auto-dismiss, detaches the
     * view from the overlay and, if it has an ordinary parent, removes it there too.
     */
    public static void hide(View tipsView) {
        if (tipsView == null) {
            return;
        }
        Object action = tipsView.getTag(R.id.baosiview);
        if (action instanceof Runnable) {
            tipsView.removeCallbacks((Runnable) action);
        }
        Object overlayTag = tipsView.getTag(R.id.baosi);
        if (overlayTag instanceof ViewGroup) {
            ((ViewGroup) overlayTag).getOverlay().remove(tipsView);
        }
        if (tipsView.getParent() instanceof ViewGroup) {
            ((ViewGroup) tipsView.getParent()).removeView(tipsView);
        }
    }

    /**
     * Walks up from view and returns the view (or ancestor) whose parent is a ScrollView or
     * NestedScrollView, that is the scroll content; returns null when that child is not a
     * ViewGroup or the chain ends at a non-View parent.
     */
    private static ViewGroup findScrollContentView(View view) {
        View current = view;
        while (current != null) {
            ViewParent parent = current.getParent();
            if (parent instanceof NestedScrollView || parent instanceof ScrollView) {
                return current instanceof ViewGroup ? (ViewGroup) current : null;
            }
            if (!(parent instanceof View)) {
                break;
            }
            current = (View) parent;
        }
        return null;
    }
}
