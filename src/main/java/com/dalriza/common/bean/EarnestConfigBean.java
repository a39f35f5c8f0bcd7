/*
 * A plain holder of numeric config values, with one getter and one setter for each. Nothing here
 * checks ranges or relates one value to another, so any value that is never set reads as 0.
 */
package com.dalriza.common.bean;

public class EarnestConfigBean {
    private int autoReceiveDays;
    /**
     * An int rather than a boolean, so whatever value the source sends passes through unchanged.
     */
    private int driverEarnestSwitch;
    private int driverEarnestRefundDefault;
    /**
     * Minimum and maximum values are stored on their own; nothing keeps the minimum below either
     * maximum.
     */
    private int driverEarnestMin;
    private int driverEarnestNoRefundMax;
    /**
     * The only double here while every other value is an int, so code reading it must not assume a
     * whole number.
     */
    private double driverEarnestRefundMax;
    private int driverEarnestApplyRefundDays;
    private int driverEarnestAutoRefundDays;
    private int driverEarnestOrderAutoPick;
    /**
     * Kept in seconds, while the fields named with Days count days; convert before comparing the
     * two.
     */
    private int earnestAutoPickCancelSeconds;

    public int getAutoReceiveDays() {
        return autoReceiveDays;
    }

    public void setAutoReceiveDays(int autoReceiveDays) {
        this.autoReceiveDays = autoReceiveDays;
    }

    public int getDriverEarnestSwitch() {
        return driverEarnestSwitch;
    }

    public void setDriverEarnestSwitch(int driverEarnestSwitch) {
        this.driverEarnestSwitch = driverEarnestSwitch;
    }

    public int getDriverEarnestRefundDefault() {
        return driverEarnestRefundDefault;
    }

    public void setDriverEarnestRefundDefault(int driverEarnestRefundDefault) {
        this.driverEarnestRefundDefault = driverEarnestRefundDefault;
    }

    public int getDriverEarnestMin() {
        return driverEarnestMin;
    }

    public void setDriverEarnestMin(int driverEarnestMin) {
        this.driverEarnestMin = driverEarnestMin;
    }

    public int getDriverEarnestNoRefundMax() {
        return driverEarnestNoRefundMax;
    }

    public void setDriverEarnestNoRefundMax(int driverEarnestNoRefundMax) {
        this.driverEarnestNoRefundMax = driverEarnestNoRefundMax;
    }

    public double getDriverEarnestRefundMax() {
        return driverEarnestRefundMax;
    }

    public void setDriverEarnestRefundMax(double driverEarnestRefundMax) {
        this.driverEarnestRefundMax = driverEarnestRefundMax;
    }

    public int getDriverEarnestApplyRefundDays() {
        return driverEarnestApplyRefundDays;
    }

    public void setDriverEarnestApplyRefundDays(int driverEarnestApplyRefundDays) {
        this.driverEarnestApplyRefundDays = driverEarnestApplyRefundDays;
    }

    public int getDriverEarnestAutoRefundDays() {
        return driverEarnestAutoRefundDays;
    }

    public void setDriverEarnestAutoRefundDays(int driverEarnestAutoRefundDays) {
        this.driverEarnestAutoRefundDays = driverEarnestAutoRefundDays;
    }

    public int getDriverEarnestOrderAutoPick() {
        return driverEarnestOrderAutoPick;
    }

    public void setDriverEarnestOrderAutoPick(int driverEarnestOrderAutoPick) {
        this.driverEarnestOrderAutoPick = driverEarnestOrderAutoPick;
    }

    public int getEarnestAutoPickCancelSeconds() {
        return earnestAutoPickCancelSeconds;
    }

    public void setEarnestAutoPickCancelSeconds(int earnestAutoPickCancelSeconds) {
        this.earnestAutoPickCancelSeconds = earnestAutoPickCancelSeconds;
    }
}
