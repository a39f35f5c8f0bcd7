/*
 * Draws a divider at least one pixel high below every visible row of a RecyclerView:
 * getItemOffsets reserves that many pixels under each item, and onDraw paints the section
 * background colour into the reserved strip, between the list's left and right padding.
 */
package com.dalriza.common.citypicker.adapter.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dalriza.common.R;

/**
 * A thin line under each row of the city list.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    private final Paint mPaint = new Paint();
    private final int mHeight;

    public DividerItemDecoration(Context context) {
        mPaint.setColor(ContextCompat.getColor(context, R.color.cp_color_section_bg));
        // Half a dp, truncated, but never below one pixel: at density 1.5, 0.75 becomes 0 and is
        // raised to 1; at density 4 it is 2.
        mHeight = Math.max(1, (int) (0.5f * context.getResources().getDisplayMetrics().density));
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.set(0, 0, 0, mHeight);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int top = child.getBottom();
            c.drawRect(left, top, right, top + mHeight, mPaint);
        }
    }
}
