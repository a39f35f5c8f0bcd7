/*
 * Item decoration that reserves space in getItemOffsets and paints it in onDraw with one
 * solid-colour paint. Every item gets height pixels below it. In a grid, every item not in the
 * last column also gets width pixels to its right. The span count is read from the layout manager
 * on each call.
 */
package com.dalriza.common.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * List divider of a colour: height pixels under each item and, in grids, width pixels between
 * columns. Built with Divider.builder().color(..).height(..).width(..).build().
 */
public class Divider extends RecyclerView.ItemDecoration {
    private final Paint paint = new Paint();
    private final int height;
    private final int width;

    private Divider(Builder builder) {
        paint.setColor(builder.color);
        height = builder.height;
        width = builder.width;
    }

    public static Builder builder() {
        return new Builder();
    }

    private int spanCount(RecyclerView parent) {
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        // Only GridLayoutManager reports several spans; any other manager counts as one column,
        // which turns off the column gaps.
        return lm instanceof GridLayoutManager ? ((GridLayoutManager) lm).getSpanCount() : 1;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int span = spanCount(parent);
        int right = 0;
        if (span > 1) {
            int position = parent.getChildAdapterPosition(view);
            // The column is the adapter position modulo the span count; with 3 spans, positions 0
            // and 1 get the gap and 2, the last column, does not.
            if (position % span != span - 1) {
                right = width;
            }
        }
        outRect.set(0, 0, right, height);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            int left = child.getLeft() - lp.leftMargin;
            int right = child.getRight() + lp.rightMargin;
            int top = child.getBottom() + lp.bottomMargin;
            if (height > 0) {
                // The bar below runs past the child's right edge by width, so it also covers the
                // corner where a column gap meets it.
                c.drawRect(left, top, right + width, top + height, paint);
            }
            if (width > 0 && spanCount(parent) > 1) {
                // The column gap is drawn from the child's top margin edge down to where the bar
                // below starts.
                c.drawRect(right, child.getTop() - lp.topMargin, right + width, top, paint);
            }
        }
    }

    public static class Builder {
        private int color;
        private int height;
        private int width;

        public Builder color(int color) {
            this.color = color;
            return this;
        }

        public Builder height(int height) {
            this.height = height;
            return this;
        }

        public Builder width(int width) {
            this.width = width;
            return this;
        }

        public Divider build() {
            return new Divider(this);
        }
    }
}
