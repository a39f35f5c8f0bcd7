/*
 * Holds the outcome of a cancel-order check as plain mutable properties, each read and written
 * through its own getter and setter with no validation or conversion.
 */
package com.prirovik.obnoren.activity.orderDaiJiaCancel.bean;

public class CancelOrderCheckBean {

    /**
     * Every value except isSchedulerOrBusiness is kept as a String, so any parsing into numbers or
     * flags falls to the caller, and an unset one reads as null.
     */
    private String cancelCompensationSwitch;
    private String isOverTime;
    /**
     * A primitive int, so before its setter runs it reads as 0 rather than null, and that default
     * cannot be told apart from an explicit 0.
     */
    private int isSchedulerOrBusiness;
    private String cancelCalTime;
    private String remainCancelCount;
    private String needPayAmount;
    private String needPayFee;

    public String getCancelCompensationSwitch() {
        return cancelCompensationSwitch;
    }

    public void setCancelCompensationSwitch(String cancelCompensationSwitch) {
        this.cancelCompensationSwitch = cancelCompensationSwitch;
    }

    public String getIsOverTime() {
        return isOverTime;
    }

    public void setIsOverTime(String isOverTime) {
        this.isOverTime = isOverTime;
    }

    public int getIsSchedulerOrBusiness() {
        return isSchedulerOrBusiness;
    }

    /**
     * Accepts any int value; no range check is made.
     */
    public void setIsSchedulerOrBusiness(int isSchedulerOrBusiness) {
        this.isSchedulerOrBusiness = isSchedulerOrBusiness;
    }

    public String getCancelCalTime() {
        return cancelCalTime;
    }

    public void setCancelCalTime(String cancelCalTime) {
        this.cancelCalTime = cancelCalTime;
    }

    public String getRemainCancelCount() {
        return remainCancelCount;
    }

    public void setRemainCancelCount(String remainCancelCount) {
        this.remainCancelCount = remainCancelCount;
    }

    public String getNeedPayAmount() {
        return needPayAmount;
    }

    public void setNeedPayAmount(String needPayAmount) {
        this.needPayAmount = needPayAmount;
    }

    public String getNeedPayFee() {
        return needPayFee;
    }

    /**
     * Stored exactly as given, with no check against needPayAmount.
     */
    public void setNeedPayFee(String needPayFee) {
        this.needPayFee = needPayFee;
    }
}
