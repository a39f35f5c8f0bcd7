// Stand-in for the Tencent map SDK's MyLocationStyle: how the my-location dot is drawn.
package com.tencent.tencentmap.mapsdk.maps.model;

public class MyLocationStyle {
    private int myLocationType;
    private BitmapDescriptor icon;
    private int fillColor;
    private int strokeColor;
    private int strokeWidth;

    public MyLocationStyle myLocationType(int type) {
        this.myLocationType = type;
        return this;
    }

    public MyLocationStyle icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public MyLocationStyle fillColor(int color) {
        this.fillColor = color;
        return this;
    }

    public MyLocationStyle strokeColor(int color) {
        this.strokeColor = color;
        return this;
    }

    public MyLocationStyle strokeWidth(int width) {
        this.strokeWidth = width;
        return this;
    }
}
