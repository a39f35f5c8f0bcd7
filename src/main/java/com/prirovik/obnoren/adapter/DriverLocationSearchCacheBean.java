/*
 * Pairs a location with an integer type. Both fields can be set, but only the location has a
 * getter here.
 */
package com.prirovik.obnoren.adapter;

import com.dalriza.common.bean.LocationNewBean;

public class DriverLocationSearchCacheBean {
    private int type;
    private LocationNewBean location;

    public void setType(int type) {
        this.type = type;
    }

    public LocationNewBean getLocation() {
        return location;
    }

    public void setLocation(LocationNewBean location) {
        this.location = location;
    }
}
