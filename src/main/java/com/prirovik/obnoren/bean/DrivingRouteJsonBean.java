/*
 * Holds a route polyline as a flat list of Double values.
 */
package com.prirovik.obnoren.bean;

import java.util.List;

public class DrivingRouteJsonBean {
    private List<Double> polyline;

    public List<Double> getPolyline() {
        return polyline;
    }
}
