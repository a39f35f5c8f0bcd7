/*
 * One entry in a list of driver deposit records: driver picture, plate and name, deposit amount,
 * cancel reason, pay time and auto refund date, the route from origin to destination with
 * districts and distance, integer codes for the deposit, its transfer, order cancelling and order
 * status, and an id. Every field is a string or an int with a getter only.
 */
package com.prirovik.obnoren.bean;

public class DriverEarnestListBean {
    /**
     * autoRefundDate and payTime are strings, so any date logic must parse them first.
     */
    private String autoRefundDate;
    private String pic;
    private String plateNumber;
    private String driverName;
    private String driverEarnestMoney;
    private String cancelReason;
    private String payTime;
    /**
     * Each end of the route has three levels: city, district and a detailed place string.
     */
    private String originCity;
    private String originDistrict;
    private String origin;
    private String destinationCity;
    private String destinationDistrict;
    private String destination;
    private String distance;
    /**
     * The five int codes from driverEarnestFlag to orderStatus are separate values that this class
     * never relates to one another, so a display must combine them itself.
     */
    private int driverEarnestFlag;
    private int transferStatus;
    private int driverEarnestStatus;
    private int orderCancel;
    private int orderStatus;
    private String id;

    public String getAutoRefundDate() {
        return autoRefundDate;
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

    public int getDriverEarnestFlag() {
        return driverEarnestFlag;
    }

    public int getTransferStatus() {
        return transferStatus;
    }

    public int getDriverEarnestStatus() {
        return driverEarnestStatus;
    }

    public int getOrderCancel() {
        return orderCancel;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public String getId() {
        return id;
    }
}
