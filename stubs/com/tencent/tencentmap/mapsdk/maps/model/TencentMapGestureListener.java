// Stand-in for the Tencent map SDK's TencentMapGestureListener: callbacks for touch gestures on the map.
package com.tencent.tencentmap.mapsdk.maps.model;

/** The stand-in map takes no touch gestures, so these are never called. */
public interface TencentMapGestureListener {
    boolean onDoubleTap(float x, float y);

    boolean onSingleTap(float x, float y);

    boolean onFling(float velocityX, float velocityY);

    boolean onScroll(float distanceX, float distanceY);

    boolean onLongPress(float x, float y);

    boolean onDown(float x, float y);

    boolean onUp(float x, float y);

    void onMapStable();

    boolean onTwoFingerMoveAgainst(TwoFingerMoveAgainstStatus status, CameraPosition position);

    enum TwoFingerMoveAgainstStatus {
    }
}
