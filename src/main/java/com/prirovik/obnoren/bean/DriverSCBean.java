/*
 * Holds one driver's profile and status values as public fields, which can be read directly or
 * through the few accessors. It is Serializable, so the whole object can go through Java
 * serialization.
 */
package com.prirovik.obnoren.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class DriverSCBean implements Serializable
{
    public String name;
    public double avgScore;
    public int waybillCount;
    public String serviceScore;
    public int driverCategory;
    public String drivingYear;
    public int isPlatinum;
    public String province;
    public String city;
    public String pic;
    public String phone;
    public int collectable;//是否可以收藏
    public String plateNumber;//车辆牌照

    public int favoriteStatus;//0=没收藏  1=已收藏

    public int orderStatus;

    public int type;
    public String driverId;
    public int driver_id;

    public String distanceStr;
    public String distance;

    public int blackStatus;
    public String driverTypeShowName;
    public int driver;
    public int getMarkerStatus() {
        return markerStatus;
    }

    public void setMarkerStatus(int markerStatus) {
        this.markerStatus = markerStatus;
    }

    /**标记状态：1=高分低价和高分,2=低价,0=无标记
     */
    public int markerStatus;

    public int msgType;
    /**
     * Resolves the id from three sources in order: a non-zero driver wins, then a non-empty
     * driverId parsed as an int, then driver_id. For example, driver 0 with driverId "42" gives
     * 42. TextUtils.isEmpty treats both null and "" as empty. A driverId that is not a decimal int
     * throws NumberFormatException and does not fall back to driver_id.
     */
    public int getDriver_id() {
        if ( driver != 0){
            return driver ;
        }
        if (!TextUtils.isEmpty(driverId)){
            return  Integer.parseInt(driverId);
        }else {
            return driver_id;
        }
    }

}
