/*
 * Plain holder for three values, one text and two numbers, each read and written through its own
 * getter and setter with no checks or conversion.
 */
package com.prirovik.obnoren.activity.daiijaOrderDetail.bean;

public class AddFeeCheckBean {

    /**
     * Stays null until setEnterPay runs, and the class never parses it.
     */
    private String enterPay;
    /**
     * Both doubles default to 0.0 when unset, so an unset value reads as zero rather than as
     * missing.
     */
    private double customerAddPriceMultiple;
    private double remainAddFee;

    public String getEnterPay() {
        return enterPay;
    }

    public void setEnterPay(String enterPay) {
        this.enterPay = enterPay;
    }

    public double getCustomerAddPriceMultiple() {
        return customerAddPriceMultiple;
    }

    public void setCustomerAddPriceMultiple(double customerAddPriceMultiple) {
        this.customerAddPriceMultiple = customerAddPriceMultiple;
    }

    public double getRemainAddFee() {
        return remainAddFee;
    }

    public void setRemainAddFee(double remainAddFee) {
        this.remainAddFee = remainAddFee;
    }
}
