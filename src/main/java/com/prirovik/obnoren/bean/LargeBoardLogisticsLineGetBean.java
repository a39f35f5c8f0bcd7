/*
 * Holds one transport line: origin and destination city, mileage, fee and remark, all as read-only
 * strings. mileage and transportFee therefore need parsing before any arithmetic.
 */
package com.prirovik.obnoren.bean;

public class LargeBoardLogisticsLineGetBean {
    private String originCity;
    private String destinationCity;
    private String mileage;
    private String transportFee;
    private String remark;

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
