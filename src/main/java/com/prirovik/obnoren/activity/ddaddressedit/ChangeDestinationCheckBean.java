/*
 * Holds the answer to a destination-change check as plain string fields: a key, the new
 * destination, the distance, the price figures, the tip, the paid, unpaid and refund differences,
 * and the coupon details. Every accessor stores or returns its field unchanged, except the coupon
 * id getter, which turns an empty value into "0". No field is parsed, validated or checked against
 * another here, so amounts stay in whatever text form the source gave them.
 */
package com.prirovik.obnoren.activity.ddaddressedit;

import android.text.TextUtils;

public class ChangeDestinationCheckBean {
    /**
     * Each field starts as null and stays null until its setter is called, so every getter except
     * getCouponId can return null.
     */
    private String changeDestinationKey;
    private String destination;
    private String distance;
    private String estimatedPrice;
    private String tipAmount;
    private String priceCalculationType;
    private String existPaidOrderFee;
    private String paidOrderFee;
    private String unPaidDifferencePrice;
    private String refundDifferencePrice;

    /**
     * The coupon group is separate from the price group above; nothing here adds couponAmount into
     * totalAmount or any other figure.
     */
    private String couponCode;
    private String couponMsg;
    private String couponId;
    private String couponAmount;
    private String totalAmount;

    public String getChangeDestinationKey() {
        return changeDestinationKey;
    }

    public void setChangeDestinationKey(String changeDestinationKey) {
        this.changeDestinationKey = changeDestinationKey;
    }

    public String getDestination() {
        return destination;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getEstimatedPrice() {
        return estimatedPrice;
    }

    public void setEstimatedPrice(String estimatedPrice) {
        this.estimatedPrice = estimatedPrice;
    }

    public String getTipAmount() {
        return tipAmount;
    }

    public void setTipAmount(String tipAmount) {
        this.tipAmount = tipAmount;
    }

    public String getPriceCalculationType() {
        return priceCalculationType;
    }

    public void setPriceCalculationType(String priceCalculationType) {
        this.priceCalculationType = priceCalculationType;
    }

    public String getExistPaidOrderFee() {
        return existPaidOrderFee;
    }

    public void setExistPaidOrderFee(String existPaidOrderFee) {
        this.existPaidOrderFee = existPaidOrderFee;
    }

    public String getPaidOrderFee() {
        return paidOrderFee;
    }

    public void setPaidOrderFee(String paidOrderFee) {
        this.paidOrderFee = paidOrderFee;
    }

    public String getUnPaidDifferencePrice() {
        return unPaidDifferencePrice;
    }

    public void setUnPaidDifferencePrice(String unPaidDifferencePrice) {
        this.unPaidDifferencePrice = unPaidDifferencePrice;
    }

    public String getRefundDifferencePrice() {
        return refundDifferencePrice;
    }

    public void setRefundDifferencePrice(String refundDifferencePrice) {
        this.refundDifferencePrice = refundDifferencePrice;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public String getCouponMsg() {
        return couponMsg;
    }

    public void setCouponMsg(String couponMsg) {
        this.couponMsg = couponMsg;
    }

    public String getCouponId() {
        // TextUtils.isEmpty is true for both null and "", so setCouponId(null) and setCouponId("")
        // both read back as "0". A blank such as " " is not empty and is returned as is. The
        // stored field itself still keeps null or "".
        if (TextUtils.isEmpty(couponId)) {
            return "0";
        }
        return couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public String getCouponAmount() {
        return couponAmount;
    }

    public void setCouponAmount(String couponAmount) {
        this.couponAmount = couponAmount;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }
}
