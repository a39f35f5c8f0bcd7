/*
 * Describes a coupon package for sale: id, name, image, label colours, tag, rule text, prices,
 * discount amounts, a total coupon count, type codes and bundled coupon templates. Each template,
 * a static nested CouponPackageTemplateListDTO, repeats the package id and adds per-coupon count,
 * validity and discount terms. Both classes implement Serializable, so a package and its templates
 * can be written out as one object graph if the list objects used are serializable too. The
 * accessors store and return values unchanged, and most values are Strings that callers parse.
 */
package com.prirovik.obnoren.bean;

import java.io.Serializable;
import java.util.List;

public class CouponPackageBean implements Serializable {

    /**
     * The total count is text, e.g. "3"; parse it before summing or comparing, and expect null if
     * it was never set.
     */
    private String couponCountTotal;
    private String couponPackageId;
    /**
     * Two discount amounts are kept separately, one for the current order and one general; nothing
     * here derives either from the other or from the prices.
     */
    private String currentOrderDiscountAmount;
    private String discountAmount;
    /**
     * labelColour and labelFontColour are plain Strings with no format check; a caller applying
     * them as colours must parse them and handle bad values.
     */
    private String labelColour;
    private String name;
    /**
     * originPrice and salePrice are independent Strings; any difference between them is computed
     * by callers.
     */
    private String originPrice;
    private String packageImage;
    private String rule;
    private String salePrice;
    private String tag;
    private String labelFontColour;
    /**
     * Type codes are Integers here, while each template's couponType is a String, so comparing
     * them needs a conversion.
     */
    private List<Integer> couponTypes;
    /**
     * Null until set, so callers iterating the templates should check it first.
     */
    private List<CouponPackageTemplateListDTO> couponPackageTemplateList;

    public String getLabelColour() {
        return labelColour;
    }

    public void setLabelColour(String labelColour) {
        this.labelColour = labelColour;
    }

    public String getLabelFontColour() {
        return labelFontColour;
    }

    public void setLabelFontColour(String labelFontColour) {
        this.labelFontColour = labelFontColour;
    }

    public String getPackageImage() {
        return packageImage;
    }

    public void setPackageImage(String packageImage) {
        this.packageImage = packageImage;
    }

    /**
     * Returns the stored list itself, so changes made through the returned reference change this
     * bean.
     */
    public List<Integer> getCouponTypes() {
        return couponTypes;
    }

    public void setCouponTypes(List<Integer> couponTypes) {
        this.couponTypes = couponTypes;
    }

    public String getCouponCountTotal() {
        return couponCountTotal;
    }

    public void setCouponCountTotal(String couponCountTotal) {
        this.couponCountTotal = couponCountTotal;
    }

    public String getCouponPackageId() {
        return couponPackageId;
    }

    public void setCouponPackageId(String couponPackageId) {
        this.couponPackageId = couponPackageId;
    }

    public List<CouponPackageTemplateListDTO> getCouponPackageTemplateList() {
        return couponPackageTemplateList;
    }

    public void setCouponPackageTemplateList(List<CouponPackageTemplateListDTO> couponPackageTemplateList) {
        this.couponPackageTemplateList = couponPackageTemplateList;
    }

    public String getCurrentOrderDiscountAmount() {
        return currentOrderDiscountAmount;
    }

    public void setCurrentOrderDiscountAmount(String currentOrderDiscountAmount) {
        this.currentOrderDiscountAmount = currentOrderDiscountAmount;
    }

    public String getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(String discountAmount) {
        this.discountAmount = discountAmount;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOriginPrice() {
        return originPrice;
    }

    public void setOriginPrice(String originPrice) {
        this.originPrice = originPrice;
    }

    public String getRule() {
        return rule;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }

    public String getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(String salePrice) {
        this.salePrice = salePrice;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    /**
     * A static nested class, so it can be created on its own without an enclosing
     * CouponPackageBean.
     */
    public static class CouponPackageTemplateListDTO implements Serializable {

        private String availableDays;
        private String couponCount;
        /**
         * Start and end times are Strings with no format or order check; an end before the start
         * is not rejected here.
         */
        private String couponEndTime;
        /**
         * Repeats the owning package's id; nothing here checks that it equals the outer
         * couponPackageId.
         */
        private String couponPackageId;
        private String couponStartTime;
        private String couponTemplateId;
        private String couponType;
        private String discountAmount;
        /**
         * The discount amount, limit, rate, type and minAmount are separate Strings that may each
         * be null; no combination of them is validated here.
         */
        private String discountLimit;
        private String discountRate;
        private String discountType;
        private String minAmount;
        /**
         * validityType and availableDays are stored alongside the fixed start and end times, and
         * this class does not choose between them.
         */
        private String validityType;

        public String getAvailableDays() {
            return availableDays;
        }

        public void setAvailableDays(String availableDays) {
            this.availableDays = availableDays;
        }

        public String getCouponCount() {
            return couponCount;
        }

        public void setCouponCount(String couponCount) {
            this.couponCount = couponCount;
        }

        public String getCouponEndTime() {
            return couponEndTime;
        }

        public void setCouponEndTime(String couponEndTime) {
            this.couponEndTime = couponEndTime;
        }

        public String getCouponPackageId() {
            return couponPackageId;
        }

        public void setCouponPackageId(String couponPackageId) {
            this.couponPackageId = couponPackageId;
        }

        public String getCouponStartTime() {
            return couponStartTime;
        }

        public void setCouponStartTime(String couponStartTime) {
            this.couponStartTime = couponStartTime;
        }

        public String getCouponTemplateId() {
            return couponTemplateId;
        }

        public void setCouponTemplateId(String couponTemplateId) {
            this.couponTemplateId = couponTemplateId;
        }

        public String getCouponType() {
            return couponType;
        }

        public void setCouponType(String couponType) {
            this.couponType = couponType;
        }

        public String getDiscountAmount() {
            return discountAmount;
        }

        public void setDiscountAmount(String discountAmount) {
            this.discountAmount = discountAmount;
        }

        public String getDiscountLimit() {
            return discountLimit;
        }

        public void setDiscountLimit(String discountLimit) {
            this.discountLimit = discountLimit;
        }

        public String getDiscountRate() {
            return discountRate;
        }

        public void setDiscountRate(String discountRate) {
            this.discountRate = discountRate;
        }

        public String getDiscountType() {
            return discountType;
        }

        public void setDiscountType(String discountType) {
            this.discountType = discountType;
        }

        public String getMinAmount() {
            return minAmount;
        }

        public void setMinAmount(String minAmount) {
            this.minAmount = minAmount;
        }

        public String getValidityType() {
            return validityType;
        }

        public void setValidityType(String validityType) {
            this.validityType = validityType;
        }
    }
}
