// Stand-in for Tencent TUIKit (TUIChat, the app's customised LocationIMBean: a place sent in a chat).
package com.tencent.qcloud.tuikit.tuichat.bean;

import java.io.Serializable;

public class LocationIMBean implements Serializable {
    private String businessID;
    private String title;
    private String address;
    private double latitude;
    private double longitude;

    public void setBusinessID(String businessID) {
        this.businessID = businessID;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
