package com.prirovik.obnoren.adapter;

public class DriverLocationSearchCacheBean {
    private int type;
    private String location;

    public void setType(int type) {
        this.type = type;
    }

    public String getLocation() {
        return location;
    }
}
