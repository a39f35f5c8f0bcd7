/*
 * Holds a distance, a default fee and three Fee objects. Each Fee gives a bizType, the price
 * before the coupon, the coupon amount and the price after it as strings, plus a
 * DefaultConfigBean.Data config and two flags. Values are only stored, so nothing here checks that
 * the after-coupon price equals the before-coupon price minus the coupon.
 */
package com.prirovik.obnoren.bean;

import java.io.Serializable;

public class AllTypeFeeBean implements Serializable {
    private String distance;// 距离
    /**
     * A String kept apart from the three Fee objects; setting it does not affect them.
     */
    private String defaultFee;
    private Fee pickupFlatFee;
    private Fee pickupRealTimeFee;
    private Fee pureValetFlatFee;

    public String getDefaultFee() {
        return defaultFee;
    }

    public void setDefaultFee(String defaultFee) {
        this.defaultFee = defaultFee;
    }

    public Fee getPickupFlatFee() {
        return pickupFlatFee;
    }

    public void setPickupFlatFee(Fee pickupFlatFee) {
        this.pickupFlatFee = pickupFlatFee;
    }

    public Fee getPickupRealTimeFee() {
        return pickupRealTimeFee;
    }

    public void setPickupRealTimeFee(Fee pickupRealTimeFee) {
        this.pickupRealTimeFee = pickupRealTimeFee;
    }

    public Fee getPureValetFlatFee() {
        return pureValetFlatFee;
    }

    public void setPureValetFlatFee(Fee pureValetFlatFee) {
        this.pureValetFlatFee = pureValetFlatFee;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    /**
     * Fee is an inner class, not a static one, so each instance is tied to an enclosing
     * AllTypeFeeBean and is built as outer.new Fee(). Serializing a Fee also writes that enclosing
     * object.
     */
    public class Fee implements Serializable {

        private String bizType;// 业务类型
        private String preCouponPrice;// 抵扣前
        private String couponPrice;// 优惠券抵扣
        /**
         * Not computed here: with preCouponPrice "30" and couponPrice "5", this stays null until
         * the caller sets it to "25".
         */
        private String postCouponPrice;// 抵扣后
        private DefaultConfigBean.Data defaultConfig;

        public DefaultConfigBean.Data getDefaultConfig() {
            return defaultConfig;
        }

        public void setDefaultConfig(DefaultConfigBean.Data defaultConfig) {
            this.defaultConfig = defaultConfig;
        }

        public String getBizType() {
            return bizType;
        }

        public void setBizType(String bizType) {
            this.bizType = bizType;
        }

        /**
         * Both flags default to false. isAgain is package-private and isShiShi is private, but
         * each has public accessors.
         */
        private boolean isShiShi = false;
        boolean isAgain = false;

        public boolean isAgain() {
            return isAgain;
        }

        public void setAgain(boolean again) {
            isAgain = again;
        }

        public boolean isShiShi() {
            return isShiShi;
        }

        public void setShiShi(boolean shiShi) {
            isShiShi = shiShi;
        }

        public String getPreCouponPrice() {
            return preCouponPrice;
        }

        public void setPreCouponPrice(String preCouponPrice) {
            this.preCouponPrice = preCouponPrice;
        }

        public String getCouponPrice() {
            return couponPrice;
        }

        public void setCouponPrice(String couponPrice) {
            this.couponPrice = couponPrice;
        }

        public String getPostCouponPrice() {
            return postCouponPrice;
        }

        public void setPostCouponPrice(String postCouponPrice) {
            this.postCouponPrice = postCouponPrice;
        }

    }
}
