/*
 * Holds an order number, a business code, one prepared order string for each of three payment
 * channels and an int limit flag as independent properties. Nothing here ties them together or
 * checks them.
 */
package com.prirovik.obnoren.bean;

public class RescueOrderSaveBean {
    private String orderNo;
    /**
     * Each channel string is stored as given, and any or all of the three may be null; nothing
     * here picks among them.
     */
    private String alipayOrderString;
    private String wxpayOrderString;
    private String businessCode;
    /**
     * Plain int, so it reads 0 when never set, and callers cannot tell that from an explicit 0.
     */
    private int isBiggerThanLimit;
    private String abcPayOrderString;
    public int getIsBiggerThanLimit() {
        return isBiggerThanLimit;
    }

    public void setIsBiggerThanLimit(int isBiggerThanLimit) {
        this.isBiggerThanLimit = isBiggerThanLimit;
    }

    public String getAbcPayOrderString() {
        return abcPayOrderString;
    }

    public void setAbcPayOrderString(String abcPayOrderString) {
        this.abcPayOrderString = abcPayOrderString;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getAlipayOrderString() {
        return alipayOrderString;
    }

    public void setAlipayOrderString(String alipayOrderString) {
        this.alipayOrderString = alipayOrderString;
    }

    public String getWxpayOrderString() {
        return wxpayOrderString;
    }

    public void setWxpayOrderString(String wxpayOrderString) {
        this.wxpayOrderString = wxpayOrderString;
    }

    public String getBusinessCode() {
        return businessCode;
    }

    public void setBusinessCode(String businessCode) {
        this.businessCode = businessCode;
    }
}
