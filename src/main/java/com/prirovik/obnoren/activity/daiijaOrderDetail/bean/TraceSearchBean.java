/*
 * Read-only latitude and longitude pair as doubles, exposed through getters with no setters.
 */
package com.prirovik.obnoren.activity.daiijaOrderDetail.bean;

public class TraceSearchBean {
    private double lat;
    private double lng;

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }
}
