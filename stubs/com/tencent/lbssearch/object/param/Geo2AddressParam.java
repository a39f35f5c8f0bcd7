// Stand-in for the Tencent WebService search's Geo2AddressParam: reverse geocoding of a point.
package com.tencent.lbssearch.object.param;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.LinkedHashMap;
import java.util.Map;

public class Geo2AddressParam {
    private final LatLng location;
    private boolean getPoi;

    public Geo2AddressParam(LatLng location) {
        this.location = location;
    }

    /** Whether the answer lists the places near the point. */
    public Geo2AddressParam getPoi(boolean getPoi) {
        this.getPoi = getPoi;
        return this;
    }

    /** The request's query parameters. */
    public Map<String, String> toQuery() {
        Map<String, String> q = new LinkedHashMap<>();
        q.put("location", String.valueOf(location));
        q.put("get_poi", getPoi ? "1" : "0");
        return q;
    }
}
