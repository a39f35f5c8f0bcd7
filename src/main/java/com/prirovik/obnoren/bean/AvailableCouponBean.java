/*
 * Holds a coupon count and a deductible money sum, the sum kept as a String rather than a number,
 * through plain accessors.
 */
package com.prirovik.obnoren.bean;

public class AvailableCouponBean {
    private int count;
    private String deductibleMoneySum;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getDeductibleMoneySum() {
        return deductibleMoneySum;
    }

    public void setDeductibleMoneySum(String deductibleMoneySum) {
        this.deductibleMoneySum = deductibleMoneySum;
    }
}
