// Stand-in for the Tencent map SDK's LocationSource: the app feeds the my-location dot through it.
package com.tencent.tencentmap.mapsdk.maps;

import android.location.Location;

public interface LocationSource {
    /** Called by the map when its my-location layer is turned on with this source set. */
    void activate(OnLocationChangedListener listener);

    /** Called by the map when the layer is turned off, the source is replaced, or the map is destroyed. */
    void deactivate();

    interface OnLocationChangedListener {
        void onLocationChanged(Location location);
    }
}
