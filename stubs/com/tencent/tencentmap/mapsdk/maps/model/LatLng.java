// Stand-in for the Tencent map SDK's LatLng: a position in degrees.
package com.tencent.tencentmap.mapsdk.maps.model;

import java.io.Serializable;

/** Serializable, as beans holding one travel in intents. */
public class LatLng implements Serializable {
    public double latitude;
    public double longitude;

    public LatLng() {
    }

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    @Override
    public String toString() {
        return latitude + "," + longitude;
    }
}
