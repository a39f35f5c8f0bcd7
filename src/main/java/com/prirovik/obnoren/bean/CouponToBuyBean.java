/*
 * Holds a single integer state, which can be read but not set through its methods.
 */
package com.prirovik.obnoren.bean;

public class CouponToBuyBean {
    private int state;

    public int getState() {
        return state;
    }
}
