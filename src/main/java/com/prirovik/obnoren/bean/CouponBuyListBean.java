/*
 * One row of a coupon purchase record: money and price as text, an order number, an expired flag,
 * a use time string, a numeric pay time and a count string.
 */
package com.prirovik.obnoren.bean;

public class CouponBuyListBean {
    private String money;
    private String price;
    private String orderNo;
    private boolean expired;
    private String use_time;
    /**
     * payTime is a long, unlike use_time, which is text.
     */
    private long payTime;
    private String count;

    public String getMoney() {
        return money;
    }

    public String getPrice() {
        return price;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public boolean isExpired() {
        return expired;
    }

    public String getUse_time() {
        return use_time;
    }

    public long getPayTime() {
        return payTime;
    }

    public String getCount() {
        return count;
    }
}
