/*
 * Holds three money amounts as strings, shown in the sample with two decimal places. Callers must
 * parse them before computing with them.
 */
package com.prirovik.obnoren.bean;

public class GetCouponMoneyBean {

    /**
     * couponMoney : 120.00
     * actualPayingAmount : 120.00
     * actualReducedAmount : 0.00
     */

    String couponMoney;
    /**
     * These fields have no access modifier, so they are package-private: other classes in this
     * package can read or write them directly without the accessors.
     */
    String actualPayingAmount;
    String actualReducedAmount;

    public String getActualPayingAmount() {
        return actualPayingAmount;
    }

    public void setActualPayingAmount(String actualPayingAmount) {
        this.actualPayingAmount = actualPayingAmount;
    }

    public String getActualReducedAmount() {
        return actualReducedAmount;
    }

    public void setActualReducedAmount(String actualReducedAmount) {
        this.actualReducedAmount = actualReducedAmount;
    }

    public String getCouponMoney() {
        return couponMoney;
    }

    public void setCouponMoney(String couponMoney) {
        this.couponMoney = couponMoney;
    }
}
