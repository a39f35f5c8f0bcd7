// Stand-in for the Tencent map SDK utilities' clustering (ClusterItem: a thing with a map position).
package com.tencent.tencentmap.mapsdk.vector.utils.clustering;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

public interface ClusterItem {
    LatLng getPosition();
}
