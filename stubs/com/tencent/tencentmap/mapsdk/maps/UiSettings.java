// Stand-in for the Tencent map SDK's UiSettings: switches for the map's controls and gestures.
package com.tencent.tencentmap.mapsdk.maps;

/** Kept as set; the stand-in map draws no controls and takes no gestures. */
public class UiSettings {
    private float logoScale = 1f;
    private int logoPosition;
    private boolean rotateGesturesEnabled = true;
    private boolean tiltGesturesEnabled = true;
    private boolean allGesturesEnabled = true;
    private boolean myLocationButtonEnabled;
    private boolean scaleViewEnabled;

    public void setLogoScale(float scale) {
        this.logoScale = scale;
    }

    public void setLogoPosition(int position, int[] margins) {
        this.logoPosition = position;
    }

    public void setRotateGesturesEnabled(boolean enabled) {
        this.rotateGesturesEnabled = enabled;
    }

    public void setTiltGesturesEnabled(boolean enabled) {
        this.tiltGesturesEnabled = enabled;
    }

    public void setAllGesturesEnabled(boolean enabled) {
        this.allGesturesEnabled = enabled;
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
        this.myLocationButtonEnabled = enabled;
    }

    public void setScaleViewEnabled(boolean enabled) {
        this.scaleViewEnabled = enabled;
    }
}
