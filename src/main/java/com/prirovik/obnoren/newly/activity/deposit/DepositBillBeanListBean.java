/*
 * Holds one deposit bill record in nine private fields exposed only through getters; the shown
 * code has no setters or constructor, so each field keeps its Java default (0 for the two ints,
 * null for the seven strings) unless it is filled by other means.
 */
package com.prirovik.obnoren.newly.activity.deposit;

public class DepositBillBeanListBean {
    private int id;
    private String driverName;
    private int driverEarnestFlag;
    private String payTime;
    private String originCity;
    private String originDistrict;
    private String destinationCity;
    private String destinationDistrict;
    /**
     * The amount is kept as text, so a caller must parse it before doing any arithmetic with it.
     */
    private String driverEarnestMoney;

    public int getId() {
        return id;
    }

    public String getDriverName() {
        return driverName;
    }

    public int getDriverEarnestFlag() {
        return driverEarnestFlag;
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

    public String getDestinationCity() {
        return destinationCity;
    }

    public String getDestinationDistrict() {
        return destinationDistrict;
    }

    public String getDriverEarnestMoney() {
        return driverEarnestMoney;
    }
}
