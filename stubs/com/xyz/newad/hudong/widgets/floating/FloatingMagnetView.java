// Stand-in for the ad SDK's FloatingMagnetView (com.xyz.newad.hudong.widgets.floating): a view that can be dragged
// about its parent and, when let go, moves to the nearer side edge; a tap without a drag is a click.
package com.xyz.newad.hudong.widgets.floating;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class FloatingMagnetView extends FrameLayout {
    private n listener;
    private float downRawX, downRawY, startX, startY;
    private boolean dragging;
    private final int touchSlop;

    public FloatingMagnetView(Context context) {
        this(context, null);
    }

    public FloatingMagnetView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setClickable(true);
    }

    public void setFloatingViewListener(n listener) {
        this.listener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                startX = getX();
                startY = getY();
                dragging = false;
                if (listener != null) listener.a();
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - downRawX, dy = event.getRawY() - downRawY;
                if (!dragging && Math.hypot(dx, dy) > touchSlop) dragging = true;
                if (dragging) {
                    View parent = (View) getParent();
                    float x = startX + dx, y = startY + dy;
                    if (parent != null) {
                        x = Math.max(0, Math.min(x, parent.getWidth() - getWidth()));
                        y = Math.max(0, Math.min(y, parent.getHeight() - getHeight()));
                    }
                    setX(x);
                    setY(y);
                    if (listener != null) listener.c();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragging) {
                    if (listener != null) listener.b();
                    return true;
                }
                if (listener != null) listener.d();
                moveToEdge();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void moveToEdge() {
        View parent = (View) getParent();
        if (parent == null) return;
        float target = getX() + getWidth() / 2f < parent.getWidth() / 2f ? 0 : parent.getWidth() - getWidth();
        animate().x(target).setDuration(200).withEndAction(() -> {
            if (listener != null) listener.e();
        }).start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (listener != null) listener.f();
    }
}
