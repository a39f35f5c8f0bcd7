// Stand-in for the Tencent map SDK's Circle: a circle added to the map, kept as plain data.
package com.tencent.tencentmap.mapsdk.maps.model;

public class Circle {
    private final LatLng center;
    private volatile double radius;
    private volatile boolean removed;

    public Circle(CircleOptions options) {
        this.center = options.center;
        this.radius = options.radius;
    }

    public LatLng getCenter() {
        return center;
    }

    public double getRadius() {
        return radius;
    }

    public void setRadius(double radius) {
        this.radius = radius;
    }

    public void remove() {
        removed = true;
    }

    public boolean isRemoved() {
        return removed;
    }
}
