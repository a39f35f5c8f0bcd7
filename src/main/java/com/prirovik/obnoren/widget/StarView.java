/*
 * Draws starCount stars in a row. Each star gets the empty drawable, and the filled drawable is
 * drawn over it, clipped to the filled fraction. The layout sets the star count, size, spacing and
 * drawables; missing drawables fall back to mipmaps, and the sizes default to 14 dp and 4 dp.
 * setMark clamps the value and redraws; the star count is fixed after construction.
 */
package com.prirovik.obnoren.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.prirovik.obnoren.R;

/**
 * A read-only star rating: setstarCount stars in a row, filled up to the mark (fractions fill part of
 * a star). The stars, their size and spacing come from the layout.
 */
public class StarView extends View {
    private int starCount = 5;
    /**
     * Pixel sizes from the layout, or 14 dp and 4 dp truncated.
     */
    private int starSize;
    private int starDistance;
    private Drawable starEmpty;
    private Drawable starFill;
    private float mark;

    public StarView(Context context) {
        this(context, null);
    }

    public StarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.StarView);
        starCount = a.getInteger(R.styleable.StarView_setstarCount, 5);
        starSize = a.getDimensionPixelSize(R.styleable.StarView_starSize, (int) (14 * density));
        starDistance = a.getDimensionPixelSize(R.styleable.StarView_starDistance, (int) (4 * density));
        starEmpty = a.getDrawable(R.styleable.StarView_starEmpty);
        starFill = a.getDrawable(R.styleable.StarView_starFill);
        a.recycle();
        if (starEmpty == null) {
            starEmpty = ContextCompat.getDrawable(context, R.mipmap.star_hui);
        }
        if (starFill == null) {
            starFill = ContextCompat.getDrawable(context, R.mipmap.stars);
        }
    }

    /**
     * Shows the mark, kept between 0 and the number of stars.
     */
    public void setMark(float mark) {
        // setMark(7) with 5 stars shows 5, and setMark(-1) shows 0.
        this.mark = Math.max(0, Math.min(mark, starCount));
        invalidate();
    }

    public float getMark() {
        return mark;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // No spacing is added for a row of 0 or 1 stars, because of the max with 0.
        int width = starCount * starSize + Math.max(0, starCount - 1) * starDistance + getPaddingLeft() + getPaddingRight();
        int height = starSize + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int top = getPaddingTop();
        for (int i = 0; i < starCount; i++) {
            int left = getPaddingLeft() + i * (starSize + starDistance);
            if (starEmpty != null) {
                starEmpty.setBounds(left, top, left + starSize, top + starSize);
                starEmpty.draw(canvas);
            }
            // The share of star i that is filled: with mark 3.4, star 3 gets 0.4 and star 4 gets
            // 0.
            float fill = Math.max(0, Math.min(1, mark - i));
            if (fill > 0 && starFill != null) {
                canvas.save();
                // The filled drawable keeps its full bounds, so it is not squashed; the clip shows
                // its left part. save/restore keeps the clip from spreading to the next star.
                canvas.clipRect(left, top, left + starSize * fill, top + starSize);
                starFill.setBounds(left, top, left + starSize, top + starSize);
                starFill.draw(canvas);
                canvas.restore();
            }
        }
    }
}
