/*
 * Draws a fixed column of 30 index labels spread evenly over the view's height minus the
 * navigation bar height, and highlights the label under the finger. While a touch moves, it
 * reports each newly touched label and its position to the listener and shows the label in the
 * overlay text view. Lifting or cancelling the touch clears the highlight and hides the overlay,
 * with no further callback.
 */
package com.dalriza.common.citypicker.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * The index letters down the side of the city list. Touching one shows it in the overlay and
 * reports it to the listener.
 */
public class SideIndexBar extends View {
    /**
     * Three labels come first, then A to Z and "#"; the position reported to the listener is the
     * index into this array.
     */
    private static final String[] INDEX = {"定位", "最近", "热门", "A", "B", "C", "D", "E", "F", "G", "H",
            "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mCurrentIndex = -1;
    private int mNavigationBarHeight;
    private TextView mOverlayTextView;
    private OnIndexTouchedChangedListener mListener;

    public SideIndexBar(Context context) {
        this(context, null);
    }

    public SideIndexBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setTextSize(11 * getResources().getDisplayMetrics().scaledDensity);
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setNavigationBarHeight(int height) {
        this.mNavigationBarHeight = height;
    }

    public SideIndexBar setOverlayTextView(TextView overlay) {
        this.mOverlayTextView = overlay;
        return this;
    }

    public void setOnIndexChangedListener(OnIndexTouchedChangedListener listener) {
        this.mListener = listener;
    }

    private float itemHeight() {
        // Each label gets an equal slice: a 1230 px tall view with a 30 px navigation bar gives
        // 1200 / 30 = 40 px per label.
        return (float) (getHeight() - mNavigationBarHeight) / INDEX.length;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float itemHeight = itemHeight();
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        for (int i = 0; i < INDEX.length; i++) {
            mPaint.setColor(i == mCurrentIndex ? Color.parseColor("#006EFF") : Color.parseColor("#666666"));
            // Centres the text in its slice: it goes half a slice down, then is offset by the
            // midpoint of ascent (negative) and descent.
            float y = itemHeight * i + itemHeight / 2 - (fm.ascent + fm.descent) / 2;
            canvas.drawText(INDEX[i], getWidth() / 2f, y, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Maps the touch to a slice and clamps it, so touches above or below the labels
                // pick the first or last one; with 40 px slices, y = 95 gives index 2, and y =
                // 2000 gives 29.
                int index = (int) (event.getY() / itemHeight());
                index = Math.max(0, Math.min(INDEX.length - 1, index));
                // Only a change of label updates the overlay, calls the listener and redraws, so a
                // move within one slice reports nothing.
                if (index != mCurrentIndex) {
                    mCurrentIndex = index;
                    if (mOverlayTextView != null) {
                        mOverlayTextView.setVisibility(VISIBLE);
                        mOverlayTextView.setText(INDEX[index]);
                    }
                    if (mListener != null) {
                        mListener.onIndexChanged(INDEX[index], index);
                    }
                    invalidate();
                }
                // Returning true on down keeps the following move and up events coming to this
                // view.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mCurrentIndex = -1;
                if (mOverlayTextView != null) {
                    mOverlayTextView.setVisibility(GONE);
                }
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    public interface OnIndexTouchedChangedListener {
        void onIndexChanged(String index, int position);
    }
}
