/*
 * Holds four values as strings with plain accessors, so no arithmetic is possible on them here.
 */
package com.dalriza.common.bean;

public class CommonBean {
    //couponAmount: 可用优惠券总金额
    //couponNum: 可用优惠券总张数
    private String couponAmount;
    private String couponNum;
    /**
     * Kept as text like the coupon fields; parse before adding or comparing.
     */
    private String count;
    private String deductibleMoneySum;

    public String getCouponAmount() {
        return couponAmount;
    }

    public void setCouponAmount(String couponAmount) {
        this.couponAmount = couponAmount;
    }

    public String getCouponNum() {
        return couponNum;
    }

    public void setCouponNum(String couponNum) {
        this.couponNum = couponNum;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getDeductibleMoneySum() {
        return deductibleMoneySum;
    }

    public void setDeductibleMoneySum(String deductibleMoneySum) {
        this.deductibleMoneySum = deductibleMoneySum;
    }
}
