package com.prirovik.obnoren.bean;

import java.io.Serializable;

/**
 * A customer's coupon as the coupon lists and pickers hand it on (the serializable extra "couponBean"),
 * and the optimal coupon the freight payment offers.
 */
public class CouponBean implements Serializable {

    /** The coupon id. */
    private String id;
    private int customer;
    private int couponType;
    /** The order amount from which the coupon applies (满 limit 可用). */
    private int limit;
    /** The face value. */
    private String money;
    /** Expiry, epoch seconds. */
    private long time;
    private int isUsed;
    private int isUsable;
    /** How many coupons of the kind the customer holds. */
    private int amount;
    /** The amount the coupon takes off this order. */
    private String useAmount;
    /** What remains to pay once the coupon is used. */
    private String actualPayingAmount;
    /** What the best coupon (choosemax) takes off the quoted fee. */
    private String discountAmount;
    /** The fee once that coupon is taken off. */
    private String discountOrderAmount;
    /** What the coupon really takes off once the service fee is recomputed (may differ from useAmount). */
    private String actualReducedAmount;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getCustomer() {
        return customer;
    }

    public void setCustomer(int customer) {
        this.customer = customer;
    }

    public int getCouponType() {
        return couponType;
    }

    public void setCouponType(int couponType) {
        this.couponType = couponType;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public int getIsUsed() {
        return isUsed;
    }

    public void setIsUsed(int isUsed) {
        this.isUsed = isUsed;
    }

    public int getIsUsable() {
        return isUsable;
    }

    public void setIsUsable(int isUsable) {
        this.isUsable = isUsable;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public String getUseAmount() {
        return useAmount;
    }

    public void setUseAmount(String useAmount) {
        this.useAmount = useAmount;
    }

    public String getActualPayingAmount() {
        return actualPayingAmount;
    }

    public void setActualPayingAmount(String actualPayingAmount) {
        this.actualPayingAmount = actualPayingAmount;
    }

    public String getDiscountAmount() {
        return discountAmount;
    }

    public String getDiscountOrderAmount() {
        return discountOrderAmount;
    }

    public String getActualReducedAmount() {
        return actualReducedAmount;
    }
}
