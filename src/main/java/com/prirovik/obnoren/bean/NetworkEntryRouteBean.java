/*
 * Holds one route of a network entry: an int id plus origin, destination, mileage, fee and remark
 * as strings. Unlike LargeBoardLogisticsLineGetBean, it carries the id, so a single route can be
 * identified.
 */
package com.prirovik.obnoren.bean;

public class NetworkEntryRouteBean {
    private int id;
    private String originCity;
    private String destinationCity;
    private String mileage;
    private String transportFee;
    private String remark;

    public int getId() {
        return id;
    }

    public String getOriginCity() {
        return originCity;
    }

    public String getDestinationCity() {
        return destinationCity;
    }

    public String getMileage() {
        return mileage;
    }

    public String getTransportFee() {
        return transportFee;
    }

    public String getRemark() {
        return remark;
    }
}
