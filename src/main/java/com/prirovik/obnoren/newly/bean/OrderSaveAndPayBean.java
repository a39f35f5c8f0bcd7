/*
 * Holds the result of saving an order for payment: an order number stored under two spellings, a
 * limit flag, three payment order strings and a business code. getOrderNo and getOrderno each
 * return their own field unless TextUtils.isEmpty finds it null or empty, and in that case they
 * return the other field, so a value set under either spelling can be read through both getters.
 */
package com.prirovik.obnoren.newly.bean;

import android.text.TextUtils;

public class OrderSaveAndPayBean {

    public String getOrderNo() {
        // Example: with orderNo "" and orderno "A1" this returns "A1"; when both hold different
        // non-empty values, each getter returns its own field, so the two getters disagree.
        if(TextUtils.isEmpty(orderNo)){
            return orderno;
        }
        return orderNo;
    }

    /**
     * Writes only orderNo; orderno stays as it was.
     */
    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public int getIsBiggerThanLimit() {
        return isBiggerThanLimit;
    }

    public void setIsBiggerThanLimit(int isBiggerThanLimit) {
        this.isBiggerThanLimit = isBiggerThanLimit;
    }

    private int isBiggerThanLimit;

    public String getAbcPayOrderString() {
        return abcPayOrderString;
    }

    public void setAbcPayOrderString(String abcPayOrderString) {
        this.abcPayOrderString = abcPayOrderString;
    }

    private String abcPayOrderString;


    private String orderno;
    private String orderNo;

    public String getOrderno() {
        if(TextUtils.isEmpty(orderno)){
            return orderNo;
        }
        return orderno;
    }

    public void setOrderno(String orderno) {
        this.orderno = orderno;
    }

    private String alipayOrderString;
    private String wxpayOrderString;
    private String businessCode;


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
