/*
 * A price quote after a coupon is applied: coupon id, count and amount, a show flag, amounts
 * before and after the coupon, a total, and a per-fee breakdown in FeeDetailListDTO. All money
 * values are strings, so any arithmetic needs parsing first.
 */
package com.prirovik.obnoren.newly.bean;

import java.util.List;

public class DabanCouponAfterBean {
    private String couponId;
    private int isShowCoupon;
    private int couponNum;
    private String couponAmount;
    private String couponAfterTotalAmount;
    private String totalAmount;
    private List<FeeDetailListDTO> feeDetailList;
    private String couponBeforeAmount;
    private String amount;

    public String getCouponId() {
        return couponId;
    }

    public int getIsShowCoupon() {
        return isShowCoupon;
    }

    public int getCouponNum() {
        return couponNum;
    }

    public String getCouponAmount() {
        return couponAmount;
    }

    public String getCouponAfterTotalAmount() {
        return couponAfterTotalAmount;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public List<FeeDetailListDTO> getFeeDetailList() {
        return feeDetailList;
    }

    public String getCouponBeforeAmount() {
        return couponBeforeAmount;
    }

    public String getAmount() {
        return amount;
    }

    /**
     * One fee line: an integer type and payState, plus its amount before and after the coupon.
     * feeDetailList stays null when it was never filled.
     */
    public static class FeeDetailListDTO {
        private int type;
        private int payState;
        private String amount;
        private String couponBeforeAmount;

        public int getType() {
            return type;
        }

        public int getPayState() {
            return payState;
        }

        public String getAmount() {
            return amount;
        }

        public String getCouponBeforeAmount() {
            return couponBeforeAmount;
        }
    }
}
