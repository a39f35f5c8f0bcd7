/*
 * Draws a row of stars, each filled up to the part of the mark that covers it. The stars come from
 * drawables named in attributes, or from a drawn five-point path when none are given. setStarMark
 * clamps and rounds the mark, then redraws and tells the listener. Touches turn the finger's x
 * position into a mark through that same method, so touch and code share one rounding rule. The
 * view's size comes only from star size, count and gap, whatever limits the parent sets.
 */
package com.dalriza.common.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.dalriza.common.R;

/**
 * A row of stars showing a mark (0 to starCount, in halves when half, else whole stars). Touching sets the
 * mark unless noOnclick(true).
 */
public class Stars extends View {
    private int starCount;
    private int starSize;
    private int starDistance;
    /**
     * True when the half attribute is false; marks then round up to whole stars.
     */
    private boolean integerMark;
    private Drawable starFill;
    private Drawable starEmpty;
    /**
     * Kept within 0..starCount by setStarMark.
     */
    private float mark;
    private boolean noClick;
    private OnStarChangeListener listener;
    /**
     * paint and path are reused on every draw so that onDraw allocates nothing.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public Stars(Context context) {
        this(context, null);
    }

    public Stars(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.Stars);
        try {
            starCount = a.getInteger(R.styleable.Stars_starCount, 5);
            starSize = a.getDimensionPixelSize(R.styleable.Stars_starSize, (int) (20 * density));
            starDistance = a.getDimensionPixelSize(R.styleable.Stars_starDistance, (int) (5 * density));
            // half defaults to true, so marks go in halves unless the layout sets it to false.
            integerMark = !a.getBoolean(R.styleable.Stars_half, true);
            starFill = a.getDrawable(R.styleable.Stars_starFill);
            starEmpty = a.getDrawable(R.styleable.Stars_starEmpty);
        } finally {
            a.recycle();
        }
    }

    public void setStarMark(float mark) {
        float m = Math.max(0, Math.min(starCount, mark));
        // Whole mode rounds up, so 2.1 becomes 3. Half mode rounds to the nearest half: 2.2 gives
        // round(4.4)=4, so 2.0, and 2.3 gives round(4.6)=5, so 2.5.
        this.mark = integerMark ? (float) Math.ceil(m) : Math.round(m * 2) / 2f;
        invalidate();
        // The listener fires on every call, including each touch move and repeats of the same
        // value.
        if (listener != null) {
            listener.onStarChange(this.mark);
        }
    }

    public void noOnclick(boolean noClick) {
        this.noClick = noClick;
    }

    public void setOnStarChangeListener(OnStarChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width is starCount stars plus starCount-1 gaps. With the defaults at density 1 (5 stars
        // of 20px, 5px gaps) that is 100+20=120px wide and 20px tall. The measure specs are not
        // consulted.
        setMeasuredDimension(starSize * starCount + starDistance * (starCount - 1), starSize);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (noClick) {
            return false;
        }
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {
            // Clamping x to the view means a drag past either edge gives the lowest or the full
            // mark.
            float x = Math.max(0, Math.min(getWidth(), event.getX()));
            // Each star plus its gap counts as one unit of mark, and the 0.25 makes rounding
            // favour the next half. With 20px stars and 5px gaps, x=30 gives 1.2+0.25=1.45, which
            // becomes 1.5 in half mode and 2 in whole mode. A touch at x=0 still gives 0.5 or 1,
            // never 0.
            setStarMark(x / (starSize + starDistance) + 0.25f);
            // Consuming DOWN is what makes the view receive the MOVE and UP events that follow.
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int i = 0; i < starCount; i++) {
            int left = i * (starSize + starDistance);
            // The star's share of the mark, from 0 to 1. With mark 2.5, stars 0 and 1 get 1, star
            // 2 gets 0.5 and later stars get 0.
            float fill = Math.max(0, Math.min(1, mark - i));
            // The empty star is always drawn first, so a partly filled star shows the empty
            // remainder beside its filled part.
            drawStar(canvas, left, false, 1f);
            if (fill > 0) {
                drawStar(canvas, left, true, fill);
            }
        }
    }

    private void drawStar(Canvas canvas, int left, boolean filled, float part) {
        canvas.save();
        // Clipping to the given fraction of the width shows only the left part of the full-size
        // drawable.
        canvas.clipRect(left, 0, left + starSize * part, starSize);
        Drawable d = filled ? starFill : starEmpty;
        if (d != null) {
            d.setBounds(left, 0, left + starSize, starSize);
            d.draw(canvas);
        } else {
            paint.setColor(filled ? Color.parseColor("#FFB400") : Color.parseColor("#DDDDDD"));
            path.reset();
            // The outer radius fills the cell, and inner points at 40% of it set how thin the arms
            // are.
            float cx = left + starSize / 2f, cy = starSize / 2f, r = starSize / 2f, ri = r * 0.4f;
            for (int k = 0; k < 10; k++) {
                // Ten points 36° apart alternate between outer and inner radius; starting at -90°
                // puts the first tip straight up, since screen y grows downward.
                double angle = Math.PI / 5 * k - Math.PI / 2;
                float rr = k % 2 == 0 ? r : ri;
                float px = (float) (cx + rr * Math.cos(angle));
                float py = (float) (cy + rr * Math.sin(angle));
                if (k == 0) path.moveTo(px, py); else path.lineTo(px, py);
            }
            path.close();
            canvas.drawPath(path, paint);
        }
        // Restoring removes the clip so the next star is not cut by it.
        canvas.restore();
    }

    public interface OnStarChangeListener {
        void onStarChange(float mark);
    }
}
