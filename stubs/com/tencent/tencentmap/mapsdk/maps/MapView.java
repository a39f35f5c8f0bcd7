// Stand-in for the Tencent map SDK's MapView (native renderer not available here): a flat view holding a TencentMap.
package com.tencent.tencentmap.mapsdk.maps;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

/** Paints a flat land colour instead of map tiles; shows the info window a marker opens, above the marker's point. */
public class MapView extends FrameLayout {
    private final TencentMap map = new TencentMap(this);
    private View infoWindow;
    private Point infoWindowPoint;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.rgb(0xF2, 0xEF, 0xE9));
    }

    public TencentMap getMap() {
        return map;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (infoWindow != null) {
            infoWindow.setTranslationX(infoWindowPoint.x - infoWindow.getWidth() / 2f);
            infoWindow.setTranslationY(infoWindowPoint.y - infoWindow.getHeight());
        }
        if (right > left && bottom > top) {
            map.onLoaded();
        }
    }

    /** Replaces the shown info window (null: none); its bottom centre goes to the point. */
    void showInfoWindow(View window, Point point) {
        if (infoWindow != null) {
            removeView(infoWindow);
        }
        infoWindow = window;
        infoWindowPoint = point;
        if (window != null) {
            if (window.getParent() instanceof android.view.ViewGroup) {
                ((android.view.ViewGroup) window.getParent()).removeView(window);
            }
            addView(window, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
        }
    }

    /** Moves the shown info window to another point. */
    void placeInfoWindow(Point point) {
        infoWindowPoint = point;
        requestLayout();
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onRestart() {
    }

    public void onDestroy() {
        map.destroy();
    }
}
