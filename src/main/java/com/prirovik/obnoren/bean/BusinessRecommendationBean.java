/*
 * Describes one recommendation: an order business type, copywriting text, an optional coupon
 * summary and a list of price entries. The nested CouponInfo holds a coupon amount and count. Each
 * PriceInfoList holds vehicle type names and codes, a business type, a fee, three more name and id
 * pairs, and a cache number. Every value, amounts and counts included, is a String, so callers
 * must parse numbers themselves and handle null for fields never set.
 */
package com.prirovik.obnoren.bean;

import java.util.List;

public class BusinessRecommendationBean {

    private String orderBusinessType;//订单业务类型
    private String copywriting;//文案
    private CouponInfo couponInfo;//优惠券信息
    /**
     * Despite the type name, each element is a single price entry; the list itself is null until
     * set.
     */
    private List<PriceInfoList> priceInfoList;

    public String getOrderBusinessType() {
        return orderBusinessType;
    }

    public void setOrderBusinessType(String orderBusinessType) {
        this.orderBusinessType = orderBusinessType;
    }

    public String getCopywriting() {
        return copywriting;
    }

    public void setCopywriting(String copywriting) {
        this.copywriting = copywriting;
    }

    public CouponInfo getCouponInfo() {
        return couponInfo;
    }

    public void setCouponInfo(CouponInfo couponInfo) {
        this.couponInfo = couponInfo;
    }

    public List<PriceInfoList> getPriceInfoList() {
        return priceInfoList;
    }

    public void setPriceInfoList(List<PriceInfoList> priceInfoList) {
        this.priceInfoList = priceInfoList;
    }

    /**
     * Non-static inner class: creating one with new outside this class needs an enclosing
     * instance, as in outer.new CouponInfo().
     */
    public class CouponInfo {
        private String amount;//优惠券金额
        /**
         * The count is text, not an int, so parse it before comparing it with zero.
         */
        private String count;//可用优惠券数量

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }
    }

    /**
     * Also a non-static inner class, so the same enclosing-instance rule applies; one instance
     * describes one priced vehicle type.
     */
    public class PriceInfoList {
        private String cartype;//车辆种类名称
        private String cartypeCode;//车辆种类代码
        private String valetBizType;//订单业务类型
        /**
         * The fee is a String; convert it before any arithmetic or comparison.
         */
        private String orderFee;//费用
        /**
         * These six fields have package-private access, unlike the private ones, so classes in
         * this package can read them without the accessors.
         */
        String carTypeOne;
        String carTypeTwo;
        String carTypeThree;
        String carTypeIdOne;
        String carTypeIdTwo;
        String carTypeIdThree;
        /**
         * cacheNo is stored and returned unchanged; nothing here reads or checks it.
         */
        private String cacheNo;

        public String getCarTypeOne() {
            return carTypeOne;
        }

        public void setCarTypeOne(String carTypeOne) {
            this.carTypeOne = carTypeOne;
        }

        public String getCarTypeTwo() {
            return carTypeTwo;
        }

        public void setCarTypeTwo(String carTypeTwo) {
            this.carTypeTwo = carTypeTwo;
        }

        public String getCarTypeThree() {
            return carTypeThree;
        }

        public void setCarTypeThree(String carTypeThree) {
            this.carTypeThree = carTypeThree;
        }

        public String getCartype() {
            return cartype;
        }

        public void setCartype(String cartype) {
            this.cartype = cartype;
        }

        public String getCartypeCode() {
            return cartypeCode;
        }

        public void setCartypeCode(String cartypeCode) {
            this.cartypeCode = cartypeCode;
        }

        public String getCarTypeIdOne() {
            return carTypeIdOne;
        }

        public void setCarTypeIdOne(String carTypeIdOne) {
            this.carTypeIdOne = carTypeIdOne;
        }

        public String getCarTypeIdTwo() {
            return carTypeIdTwo;
        }

        public void setCarTypeIdTwo(String carTypeIdTwo) {
            this.carTypeIdTwo = carTypeIdTwo;
        }

        public String getCarTypeIdThree() {
            return carTypeIdThree;
        }

        public void setCarTypeIdThree(String carTypeIdThree) {
            this.carTypeIdThree = carTypeIdThree;
        }

        public String getValetBizType() {
            return valetBizType;
        }

        public void setValetBizType(String valetBizType) {
            this.valetBizType = valetBizType;
        }

        public String getOrderFee() {
            return orderFee;
        }

        public void setOrderFee(String orderFee) {
            this.orderFee = orderFee;
        }

        public String getCacheNo() {
            return cacheNo;
        }

        public void setCacheNo(String cacheNo) {
            this.cacheNo = cacheNo;
        }
    }
}
