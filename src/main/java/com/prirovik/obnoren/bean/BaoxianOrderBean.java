/*
 * An order id and a string flag, both read-only.
 */
package com.prirovik.obnoren.bean;

public class BaoxianOrderBean {
    private String orderId;
    private String flag;

    public String getOrderId() {
        return orderId;
    }

    public String getFlag() {
        return flag;
    }
}
