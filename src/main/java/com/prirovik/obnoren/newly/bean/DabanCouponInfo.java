/*
 * Holds a coupon identifier, a coupon switch value and before- and after-coupon amounts as seven
 * String properties. No field is computed from another, so the after-coupon totals are only what a
 * caller sets.
 */
package com.prirovik.obnoren.newly.bean;

public class DabanCouponInfo {
    private String couponId;
    private String switchCoupon;
    /**
     * Amounts are text, so comparing or subtracting them needs parsing. The class itself never
     * checks, for example, that totalAmountAfterCoupon equals totalAmount minus couponAmount.
     */
    private String couponAmount;
    private String finalPaymentAmount;
    private String finalPaymentAmountAfterCoupon;
    private String totalAmount;
    private String totalAmountAfterCoupon;

    public String getCouponId() {
        return couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    /**
     * switchCoupon is a String, not a boolean, so its meaning depends on the text a caller stores.
     */
    public String getSwitchCoupon() {
        return switchCoupon;
    }

    public void setSwitchCoupon(String switchCoupon) {
        this.switchCoupon = switchCoupon;
    }

    public String getCouponAmount() {
        return couponAmount;
    }

    public void setCouponAmount(String couponAmount) {
        this.couponAmount = couponAmount;
    }

    public String getFinalPaymentAmount() {
        return finalPaymentAmount;
    }

    public void setFinalPaymentAmount(String finalPaymentAmount) {
        this.finalPaymentAmount = finalPaymentAmount;
    }

    public String getFinalPaymentAmountAfterCoupon() {
        return finalPaymentAmountAfterCoupon;
    }

    public void setFinalPaymentAmountAfterCoupon(String finalPaymentAmountAfterCoupon) {
        this.finalPaymentAmountAfterCoupon = finalPaymentAmountAfterCoupon;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getTotalAmountAfterCoupon() {
        return totalAmountAfterCoupon;
    }

    public void setTotalAmountAfterCoupon(String totalAmountAfterCoupon) {
        this.totalAmountAfterCoupon = totalAmountAfterCoupon;
    }
}
