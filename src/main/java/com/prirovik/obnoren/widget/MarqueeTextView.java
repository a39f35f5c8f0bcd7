/*
 * Draws its text by hand in onDraw at x = viewWidth - step, so the text enters at the right edge
 * and leaves at the left. While isStarting is set, each frame moves it 2 px and asks for the next
 * frame. init() must run before scrolling, because it takes a copy of the text, its pixel width
 * and the travel width.
 */
package com.prirovik.obnoren.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A notice line that scrolls its text from right to left without end, whatever its focus state.
 * init() measures the text against the screen width; startScroll() sets it moving.
 */
public class MarqueeTextView extends AppCompatTextView {
    private float textLength;
    private float viewWidth;
    /**
     * Pixels travelled so far; 0 puts the text's left edge on the view's right edge.
     */
    private float step;
    private float y;
    private boolean isStarting;
    private String text = "";

    public MarqueeTextView(Context context) {
        super(context);
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MarqueeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void init(WindowManager windowManager) {
        Paint paint = getPaint();
        // A copy of the text: a later setText is not drawn until init() runs again.
        text = getText() == null ? "" : getText().toString();
        textLength = paint.measureText(text);
        viewWidth = getWidth();
        // Before layout getWidth() is 0, so the screen width is used as the travel distance.
        if (viewWidth == 0 && windowManager != null) {
            DisplayMetrics metrics = new DisplayMetrics();
            windowManager.getDefaultDisplay().getMetrics(metrics);
            viewWidth = metrics.widthPixels;
        }
        step = 0;
        y = getTextSize() + getPaddingTop();
    }

    public void startScroll() {
        isStarting = true;
        invalidate();
    }

    public void stopScroll() {
        isStarting = false;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Before init() both are 0, so the view draws as a normal TextView.
        if (textLength == 0 && viewWidth == 0) {
            super.onDraw(canvas);
            return;
        }
        Paint paint = getPaint();
        paint.setColor(getCurrentTextColor());
        // Centres the glyphs vertically; y from init() is used only while the height is still 0.
        float baseline = (getHeight() - paint.descent() - paint.ascent()) / 2f;
        canvas.drawText(text, viewWidth - step, getHeight() > 0 ? baseline : y, paint);
        if (!isStarting) {
            return;
        }
        step += 2f;
        // Reset only once the text is fully off the left edge. With viewWidth 1080 and textLength
        // 300, step resets after 1380, when x is below -300.
        if (step > viewWidth + textLength) {
            step = 0;
        }
        // Asks for another frame only while scrolling, so stopScroll() ends the loop at the next
        // frame.
        postInvalidateOnAnimation();
    }
}
