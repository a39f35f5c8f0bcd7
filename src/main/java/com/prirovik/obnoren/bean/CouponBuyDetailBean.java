/*
 * Holds a single order number, read only through getOrderno.
 */
package com.prirovik.obnoren.bean;

public class CouponBuyDetailBean {
    private String orderno;

    public String getOrderno() {
        return orderno;
    }
}
