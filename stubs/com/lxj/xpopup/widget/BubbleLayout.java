// Stand-in for XPopup (com.lxj.xpopup): a FrameLayout drawn as a rounded bubble with an arrow ("look") on one side.
package com.lxj.xpopup.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BubbleLayout extends FrameLayout {
    public enum Look {
        LEFT, TOP, RIGHT, BOTTOM
    }

    public int mLookWidth;
    private int lookLength;
    private int lookPosition;
    private boolean lookPositionCenter;
    private int bubbleRadius;
    private int arrowRadius;
    private Look look = Look.TOP;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public BubbleLayout(Context context) {
        this(context, null);
    }

    public BubbleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float d = context.getResources().getDisplayMetrics().density;
        mLookWidth = (int) (12 * d);
        lookLength = (int) (6 * d);
        bubbleRadius = (int) (4 * d);
        paint.setColor(0xFFFFFFFF);
        setWillNotDraw(false);
        updatePadding();
    }

    public void setLook(Look look) {
        this.look = look;
        updatePadding();
    }

    public void setLookPosition(int position) {
        lookPosition = position;
        invalidate();
    }

    public void setLookPositionCenter(boolean center) {
        lookPositionCenter = center;
        invalidate();
    }

    public void setLookWidth(int width) {
        mLookWidth = width;
        invalidate();
    }

    public void setLookLength(int length) {
        lookLength = length;
        updatePadding();
    }

    public void setBubbleColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    public void setBubbleRadius(int radius) {
        bubbleRadius = radius;
        invalidate();
    }

    public void setArrowRadius(int radius) {
        arrowRadius = radius;
        invalidate();
    }

    private void updatePadding() {
        setPadding(look == Look.LEFT ? lookLength : 0, look == Look.TOP ? lookLength : 0,
                look == Look.RIGHT ? lookLength : 0, look == Look.BOTTOM ? lookLength : 0);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth(), h = getHeight();
        RectF body = new RectF(getPaddingLeft(), getPaddingTop(), w - getPaddingRight(), h - getPaddingBottom());
        path.reset();
        path.addRoundRect(body, bubbleRadius, bubbleRadius, Path.Direction.CW);
        boolean horizontal = look == Look.TOP || look == Look.BOTTOM;
        float side = horizontal ? body.width() : body.height();
        float start = lookPositionCenter ? (side - mLookWidth) / 2f : Math.max(0, Math.min(lookPosition, side - mLookWidth));
        Path arrow = new Path();
        switch (look) {
            case TOP:
                arrow.moveTo(body.left + start, body.top);
                arrow.lineTo(body.left + start + mLookWidth / 2f, 0);
                arrow.lineTo(body.left + start + mLookWidth, body.top);
                break;
            case BOTTOM:
                arrow.moveTo(body.left + start, body.bottom);
                arrow.lineTo(body.left + start + mLookWidth / 2f, h);
                arrow.lineTo(body.left + start + mLookWidth, body.bottom);
                break;
            case LEFT:
                arrow.moveTo(body.left, body.top + start);
                arrow.lineTo(0, body.top + start + mLookWidth / 2f);
                arrow.lineTo(body.left, body.top + start + mLookWidth);
                break;
            default:
                arrow.moveTo(body.right, body.top + start);
                arrow.lineTo(w, body.top + start + mLookWidth / 2f);
                arrow.lineTo(body.right, body.top + start + mLookWidth);
                break;
        }
        arrow.close();
        paint.setPathEffect(arrowRadius > 0 ? new CornerPathEffect(arrowRadius) : null);
        canvas.drawPath(arrow, paint);
        paint.setPathEffect(null);
        canvas.drawPath(path, paint);
        super.onDraw(canvas);
    }
}
