// Stand-in for ShadowLayout (com.lihang): a FrameLayout drawn as a white rounded card with a coloured shadow.
package com.lihang;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ShadowLayout extends FrameLayout {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float shadowLimit;
    private final float cornerRadius;
    private int shadowColor = 0x2A000000;

    public ShadowLayout(Context context) {
        this(context, null);
    }

    /**
     * Shadow width and corner radius are fixed here at 5dp and 8dp, and attrs is only handed to
     * FrameLayout; the library's ShadowLayout reads these and the card colour from its XML
     * attributes.
     */
    public ShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float d = context.getResources().getDisplayMetrics().density;
        shadowLimit = 5 * d;
        cornerRadius = 8 * d;
        int pad = (int) shadowLimit;
        setPadding(pad, pad, pad, pad);
        setWillNotDraw(false);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        paint.setColor(0xFFFFFFFF);
    }

    public void setShadowColor(int color) {
        shadowColor = color;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setShadowLayer(shadowLimit, 0, 0, shadowColor);
        RectF card = new RectF(shadowLimit, shadowLimit, getWidth() - shadowLimit, getHeight() - shadowLimit);
        canvas.drawRoundRect(card, cornerRadius, cornerRadius, paint);
        super.onDraw(canvas);
    }
}
