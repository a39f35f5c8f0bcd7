/*
 * Each dot slot is 2 * maxRadius wide with circleSpacing between slots, so the row stays the same
 * width whichever dot is selected. onMeasure and onDraw use the same sum. The sizes are set once
 * from the screen density. Only onPageSelected changes currentIndex; the other navigator callbacks
 * do nothing.
 */
package com.prirovik.obnoren.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;

/**
 * A row of page dots for a MagicIndicator: the dot of the current page is drawn larger and in the
 * selected colour. Page positions past the dot count (a looping pager) wrap round.
 */
public class ScaleCircleNavigator extends View implements IPagerNavigator {
    private int circleCount;
    private int normalCircleColor = 0xFFDDDEE0;
    private int selectedCircleColor = 0xFFA7BEF8;
    /**
     * Pixel sizes, from 3, 4 and 8 dp rounded; at density 2 they are 6, 8 and 16.
     */
    private final int minRadius;
    private final int maxRadius;
    private final int circleSpacing;
    private int currentIndex;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ScaleCircleNavigator(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        minRadius = Math.round(3 * density);
        maxRadius = Math.round(4 * density);
        circleSpacing = Math.round(8 * density);
    }

    public void setCircleCount(int count) {
        circleCount = count;
        requestLayout();
        invalidate();
    }

    public void setNormalCircleColor(int color) {
        normalCircleColor = color;
        invalidate();
    }

    public void setSelectedCircleColor(int color) {
        selectedCircleColor = color;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // At density 2 with 3 dots: 3 * 16 + 2 * 16 = 80 px, plus padding. With no dots the width
        // is 0.
        int width = circleCount <= 0 ? 0 : circleCount * maxRadius * 2 + (circleCount - 1) * circleSpacing + getPaddingLeft() + getPaddingRight();
        int height = maxRadius * 2 + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (circleCount <= 0) {
            return;
        }
        int total = circleCount * maxRadius * 2 + (circleCount - 1) * circleSpacing;
        // Centre of the first dot, with the row centred in the full width. Padding counts towards
        // measuring but not towards this placement.
        float startX = (getWidth() - total) / 2f + maxRadius;
        float cy = getHeight() / 2f;
        for (int i = 0; i < circleCount; i++) {
            boolean selected = i == currentIndex;
            paint.setColor(selected ? selectedCircleColor : normalCircleColor);
            // Every centre sits one slot (2 * maxRadius + circleSpacing) further on; only the
            // radius shows the selection.
            canvas.drawCircle(startX + i * (maxRadius * 2 + circleSpacing), cy, selected ? maxRadius : minRadius, paint);
        }
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    public void onPageSelected(int position) {
        if (circleCount > 0) {
            // Wraps a looping pager's positions: position 7 with 3 dots selects dot 1. With no
            // dots the call is ignored.
            currentIndex = position % circleCount;
            invalidate();
        }
    }

    public void onPageScrollStateChanged(int state) {
    }

    public void onAttachToMagicIndicator() {
    }

    public void onDetachFromMagicIndicator() {
    }

    /**
     * Call after setCircleCount changes the number of dots, so the new width is measured.
     */
    public void notifyDataSetChanged() {
        requestLayout();
        invalidate();
    }
}
