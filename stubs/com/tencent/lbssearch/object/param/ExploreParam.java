// Stand-in for the Tencent WebService nearby search parameters (ExploreParam), which tencent-map-vector-sdk 4.3.9.9 lacks.
package com.tencent.lbssearch.object.param;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

public class ExploreParam {
    private final Nearby nearby;
    private Policy policy = Policy.DEFAULT;

    public ExploreParam(Nearby nearby) {
        this.nearby = nearby;
    }

    public ExploreParam policy(Policy policy) {
        this.policy = policy;
        return this;
    }

    /** A circle to search in: centre and radius in metres. */
    public static class Nearby {
        private final LatLng center;
        private final int radius;

        public Nearby(LatLng center, int radius) {
            this.center = center;
            this.radius = radius;
        }
    }

    public enum Policy {
        DEFAULT
    }
}
