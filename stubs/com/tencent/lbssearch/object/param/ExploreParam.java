// Stand-in for the Tencent WebService search's ExploreParam: the places within a circle.
package com.tencent.lbssearch.object.param;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.LinkedHashMap;
import java.util.Map;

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

    /** The request's query parameters. */
    public Map<String, String> toQuery() {
        Map<String, String> q = new LinkedHashMap<>();
        q.put("location", String.valueOf(nearby.center));
        q.put("radius", String.valueOf(nearby.radius));
        q.put("policy", policy.name());
        return q;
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

    /** DEFAULT: nearest first. */
    public enum Policy {
        DEFAULT
    }
}
