// Stand-in for the Tencent map SDK's CameraUpdate: a camera move, applied by TencentMap.moveCamera/animateCamera.
package com.tencent.tencentmap.mapsdk.maps;

import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;

public final class CameraUpdate {
    interface Step {
        /** The new position, from the current one and the map view's size in pixels. */
        CameraPosition apply(CameraPosition current, int width, int height, float density);
    }

    final Step step;

    CameraUpdate(Step step) {
        this.step = step;
    }
}
