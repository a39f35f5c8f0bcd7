/*
 * Detail of a single driver deposit: the same driver, money, time and route fields as the list
 * entry, plus its transfer and deposit states, with driverEarnestId as its only identifier. It
 * lacks the flag, order-cancel and order-status codes that DriverEarnestListBean carries.
 */
package com.prirovik.obnoren.bean;

public class DriverEarnestorderInfoBean {
    private String autoRefundDate;
    /**
     * transferStatus and driverEarnestStatus are separate int codes whose values are defined
     * outside this class.
     */
    private int transferStatus;
    private int driverEarnestStatus;
    private String pic;
    private String plateNumber;
    private String driverName;
    /**
     * The deposit amount is text, so parse it before comparing or summing.
     */
    private String driverEarnestMoney;
    private String cancelReason;
    private String payTime;
    private String originCity;
    private String originDistrict;
    private String origin;
    private String destinationCity;
    private String destinationDistrict;
    private String destination;
    private String distance;
    /**
     * Named driverEarnestId here, where the list entry names its identifier id.
     */
    private String driverEarnestId;

    public String getAutoRefundDate() {
        return autoRefundDate;
    }

    public int getTransferStatus() {
        return transferStatus;
    }

    public int getDriverEarnestStatus() {
        return driverEarnestStatus;
    }

    public String getPic() {
        return pic;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public String getDriverName() {
        return driverName;
    }

    public String getDriverEarnestMoney() {
        return driverEarnestMoney;
    }

    public String getCancelReason() {
        return cancelReason;
    }

    public String getPayTime() {
        return payTime;
    }

    public String getOriginCity() {
        return originCity;
    }

    public String getOriginDistrict() {
        return originDistrict;
    }

    public String getOrigin() {
        return origin;
    }

    public String getDestinationCity() {
        return destinationCity;
    }

    public String getDestinationDistrict() {
        return destinationDistrict;
    }

    public String getDestination() {
        return destination;
    }

    public String getDistance() {
        return distance;
    }

    public String getDriverEarnestId() {
        return driverEarnestId;
    }
}
