/*
 * Carries the result of placing an order and asking for payment: one order number, a list of order
 * numbers, an Alipay order string and a wxpay order string. Each is exposed through a plain getter
 * and setter with no checks, so any of them may be null.
 */
package com.prirovik.obnoren.activity.payDaiJia;

import java.util.List;

public class PlaceOrderAndPayBean {

    private String orderNo;
    private String alipayOrderString;
    private String wxpayOrderString;
    /**
     * Set independently of orderNo; nothing here derives one from the other, so either can be
     * filled while the other stays null.
     */
    private List<String> orderNoList;

    public List<String> getOrderNoList() {
        return orderNoList;
    }

    public void setOrderNoList(List<String> orderNoList) {
        this.orderNoList = orderNoList;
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
}
