// Stand-in for the Tencent WebService search's DrivingParam: a driving route from one point to another.
package com.tencent.lbssearch.object.param;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.LinkedHashMap;
import java.util.Map;

public class DrivingParam {
    private final LatLng from;
    private final LatLng to;

    public DrivingParam(LatLng from, LatLng to) {
        this.from = from;
        this.to = to;
    }

    /** The request's query parameters. */
    public Map<String, String> toQuery() {
        Map<String, String> q = new LinkedHashMap<>();
        q.put("from", String.valueOf(from));
        q.put("to", String.valueOf(to));
        return q;
    }
}
