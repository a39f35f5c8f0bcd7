/*
 * Describes a coupon offered for purchase: face value, usage limit, time, price, quantity,
 * description and an integer id, Serializable so the object can be passed on whole.
 */
package com.prirovik.obnoren.bean;

import java.io.Serializable;

public class CouponBuyBean implements Serializable {
    /**
     * The face value is a double, while price, limit and time are kept as strings.
     */
    private double money;
    private String limit;
    private String time;
    private String price;
    private int amount;
    private String description;
    private int id;

    public double getMoney() {
        return money;
    }

    public String getLimit() {
        return limit;
    }

    public String getTime() {
        return time;
    }

    public String getPrice() {
        return price;
    }

    public int getAmount() {
        return amount;
    }

    public String getDescription() {
        return description;
    }

    public int getId() {
        return id;
    }
}
