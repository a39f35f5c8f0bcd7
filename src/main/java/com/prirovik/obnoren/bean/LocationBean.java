/*
 * Stores a chosen place: title, city, longitude, latitude and a snippet, each with a getter and a
 * setter. It implements Serializable and holds only strings and doubles, so a whole instance can
 * pass through Java serialization. lon and lat are 0.0 until set, and that is also a valid
 * coordinate.
 */
package com.prirovik.obnoren.bean;

import java.io.Serializable;

public class LocationBean implements Serializable {
    private String title;
    private String city;
    private double lon;
    private double lat;
    private String snippet;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public double getLon() {
        return lon;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public String getSnippet() {
        return snippet;
    }

    public void setSnippet(String snippet) {
        this.snippet = snippet;
    }
}
