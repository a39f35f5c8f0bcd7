/*
 * Describes a coupon activity: a background, a status code, an activity id and the offered
 * coupons. Each coupon is a CouponsDTO with a type, a name, minimum and discount values and a
 * count. Amounts and rates stay as strings.
 */
package com.prirovik.obnoren.newly.bean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CouponActivityGetBean {
    private String background;
    private int status;
    private List<CouponsDTO> coupons;
    private int activityId;

    /**
     * Builds a new map on each call, so callers may add keys without affecting other callers.
     * activityId is stored as text: 42 becomes "42", and an unfilled id of 0 becomes "0".
     */
    public Map<String, Object> buildTrackingCustomData() {
        Map<String, Object> map = new HashMap<>();
        map.put("activityId", String.valueOf(activityId));
        return map;
    }

    public String getBackground() {
        return background;
    }

    public int getStatus() {
        return status;
    }

    public List<CouponsDTO> getCoupons() {
        return coupons;
    }

    public int getActivityId() {
        return activityId;
    }

    public static class CouponsDTO {
        private int couponType;
        private String name;
        private String couponTypeDesc;
        private String minAmount;
        private int discountType;
        private String discountAmount;
        private int couponCount;
        private String discountRate;

        public int getCouponType() {
            return couponType;
        }

        public String getName() {
            return name;
        }

        public String getCouponTypeDesc() {
            return couponTypeDesc;
        }

        public String getMinAmount() {
            return minAmount;
        }

        public int getDiscountType() {
            return discountType;
        }

        public String getDiscountAmount() {
            return discountAmount;
        }

        public int getCouponCount() {
            return couponCount;
        }

        public String getDiscountRate() {
            return discountRate;
        }
    }
}
