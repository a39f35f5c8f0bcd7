/*
 * Holds the data for an order fee estimate as plain getters and setters: fee amounts as strings, a
 * coupon id and a coupon id list, discount values, a route summary, and a billing rule that nests
 * waiting and distance fee rules with tiered price lists. Apart from getDiscountAmount, which
 * substitutes "0" for a missing value, no method computes or checks anything. The nested types are
 * non-static inner classes, so each instance can only be created through an enclosing ByLolaBean.
 */
package com.prirovik.obnoren.activity.confirmorderDaiJiaMap.bean;

import android.text.TextUtils;

import java.util.List;

/**
 * Each field of this class is a reference and stays null until its setter runs.
 */
public class ByLolaBean {

    /**
     * Kept as a string rather than a boolean, so any check on it must compare text; nothing here
     * parses it.
     */
    private String payOnDeliveryAvailable;//当前流程是否支持到付

    public String getPayOnDeliveryAvailable() {
        return payOnDeliveryAvailable;
    }

    public void setPayOnDeliveryAvailable(String payOnDeliveryAvailable) {
        this.payOnDeliveryAvailable = payOnDeliveryAvailable;
    }


    /**
     * A single coupon id, held apart from couponIdList; the two are set independently and nothing
     * here keeps them consistent.
     */
    private String couponId;


    public String getCouponId() {
        return couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }


    /**
     * Package-private, unlike most fields, so classes in the same package can read it directly as
     * well as through the getter.
     */
    Routes routes;

    public Routes getRoutes() {
        return routes;
    }

    public void setRoutes(Routes routes) {
        this.routes = routes;
    }



    /**
     * Fee amounts are stored as strings exactly as given; nothing here adds them up, so totalFee
     * is never checked against the other three fees.
     */
    private String startingFee;
    private String distanceFee;
    private String waitingFee;
    private String totalFee;


    public String getStartingFee() {
        return startingFee;
    }

    public void setStartingFee(String startingFee) {
        this.startingFee = startingFee;
    }

    public String getDistanceFee() {
        return distanceFee;
    }

    public void setDistanceFee(String distanceFee) {
        this.distanceFee = distanceFee;
    }

    public String getWaitingFee() {
        return waitingFee;
    }

    public void setWaitingFee(String waitingFee) {
        this.waitingFee = waitingFee;
    }

    public String getTotalFee() {
        return totalFee;
    }

    public void setTotalFee(String totalFee) {
        this.totalFee = totalFee;
    }


    /**
     * Package-private like routes, and null until set, so readers must check it before reaching
     * the nested waiting or distance rules.
     */
    BillingRuleByRegionAndDriverLicenseType billingRuleByRegionAndDriverLicenseType;

    public BillingRuleByRegionAndDriverLicenseType getBillingRuleByRegionAndDriverLicenseType() {
        return billingRuleByRegionAndDriverLicenseType;
    }

    public void setBillingRuleByRegionAndDriverLicenseType(BillingRuleByRegionAndDriverLicenseType billingRuleByRegionAndDriverLicenseType) {
        this.billingRuleByRegionAndDriverLicenseType = billingRuleByRegionAndDriverLicenseType;
    }

    /**
     * Pairs a city and licence type with a waiting fee rule and a distance fee rule. As a
     * non-static inner class, it holds a reference to the ByLolaBean that created it.
     */
    public class BillingRuleByRegionAndDriverLicenseType {

        /**
         * A primitive int, so it reads 0 rather than null when never set; this class gives no
         * meaning to its values.
         */
        private int pricingMethod;//定价方式
        private String city;
        private String driverLicenseType;
        WaitingFeeRule waitingFeeRule;
        DistanceFeeRule distanceFeeRule;


        public int getPricingMethod() {
            return pricingMethod;
        }

        public void setPricingMethod(int pricingMethod) {
            this.pricingMethod = pricingMethod;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getDriverLicenseType() {
            return driverLicenseType;
        }

        public void setDriverLicenseType(String driverLicenseType) {
            this.driverLicenseType = driverLicenseType;
        }

        public WaitingFeeRule getWaitingFeeRule() {
            return waitingFeeRule;
        }

        public void setWaitingFeeRule(WaitingFeeRule waitingFeeRule) {
            this.waitingFeeRule = waitingFeeRule;
        }

        public DistanceFeeRule getDistanceFeeRule() {
            return distanceFeeRule;
        }

        public void setDistanceFeeRule(DistanceFeeRule distanceFeeRule) {
            this.distanceFeeRule = distanceFeeRule;
        }
    }

    /**
     * One price tier: a start time, an end time and a fee, all strings with no format check and no
     * check that start comes before end.
     */
    public class PricingRules {

        private String startingTime;

        private String endingTime;

        private String fee;

        public String getStartingTime () {
            return this.startingTime;
        }

        public void setStartingTime (String startingTime) {
            this.startingTime = startingTime;
        }

        public String getEndingTime () {
            return this.endingTime;
        }

        public void setEndingTime (String endingTime) {
            this.endingTime = endingTime;
        }

        public String getFee () {
            return this.fee;
        }

        public void setFee (String fee) {
            this.fee = fee;
        }

    }

    /**
     * Descriptive texts, a starting distance, several multiple limits and two tier lists; every
     * value is a string or a list and none is parsed here.
     */
    public class DistanceFeeRule {

        private String distancePriceDescription;

        private String drivingLicenseType;

        private String priceNotBeLowered;

        /**
         * The min and max multiples are separate strings; nothing here checks that the min does
         * not exceed the max.
         */
        private String slidewayMinMultiple;

        private String slidewayMaxMultiple;

        private String inputMaxMultiple;

        private String totalAmountMaxMultiple;

        private String startingPriceDescription;

        private String startingDistance;
        /**
         * Both tier lists are package-private and null until set, so code that iterates them must
         * check for null first.
         */
        List<PricingRules> tieredStartingPricingRules;
        List<PricingRules> tieredDistancePricingRules;

        public String getDrivingLicenseType () {
            return this.drivingLicenseType;
        }

        public void setDrivingLicenseType (String drivingLicenseType) {
            this.drivingLicenseType = drivingLicenseType;
        }

        public String getStartingPriceDescription () {
            return this.startingPriceDescription;
        }

        public void setStartingPriceDescription (String startingPriceDescription) {
            this.startingPriceDescription = startingPriceDescription;
        }

        public String getStartingDistance () {
            return this.startingDistance;
        }

        public void setStartingDistance (String startingDistance) {
            this.startingDistance = startingDistance;
        }

        public String getDistancePriceDescription () {
            return this.distancePriceDescription;
        }

        public void setDistancePriceDescription (String distancePriceDescription) {
            this.distancePriceDescription = distancePriceDescription;
        }

        public String getPriceNotBeLowered () {
            return this.priceNotBeLowered;
        }

        public void setPriceNotBeLowered (String priceNotBeLowered) {
            this.priceNotBeLowered = priceNotBeLowered;
        }

        public String getSlidewayMinMultiple () {
            return this.slidewayMinMultiple;
        }

        public void setSlidewayMinMultiple (String slidewayMinMultiple) {
            this.slidewayMinMultiple = slidewayMinMultiple;
        }

        public String getSlidewayMaxMultiple () {
            return this.slidewayMaxMultiple;
        }

        public void setSlidewayMaxMultiple (String slidewayMaxMultiple) {
            this.slidewayMaxMultiple = slidewayMaxMultiple;
        }

        public String getInputMaxMultiple () {
            return this.inputMaxMultiple;
        }

        public void setInputMaxMultiple (String inputMaxMultiple) {
            this.inputMaxMultiple = inputMaxMultiple;
        }

        public String getTotalAmountMaxMultiple () {
            return this.totalAmountMaxMultiple;
        }

        public void setTotalAmountMaxMultiple (String totalAmountMaxMultiple) {
            this.totalAmountMaxMultiple = totalAmountMaxMultiple;
        }

        public List<PricingRules> getTieredStartingPricingRules () {
            return this.tieredStartingPricingRules;
        }

        public void setTieredStartingPricingRules (List<PricingRules> tieredStartingPricingRules) {
            this.tieredStartingPricingRules = tieredStartingPricingRules;
        }

        public List<PricingRules> getTieredDistancePricingRules () {
            return this.tieredDistancePricingRules;
        }

        public void setTieredDistancePricingRules (List<PricingRules> tieredDistancePricingRules) {
            this.tieredDistancePricingRules = tieredDistancePricingRules;
        }

    }


    /**
     * Four string values for waiting charges; none is parsed, and a value never set comes back as
     * null from its getter.
     */
    public class WaitingFeeRule {

        private String freeWaitingTime;

        private String additionalFee;

        private String maxDuration;

        private String describe;

        public String getFreeWaitingTime () {
            return this.freeWaitingTime;
        }

        public void setFreeWaitingTime (String freeWaitingTime) {
            this.freeWaitingTime = freeWaitingTime;
        }

        public String getAdditionalFee () {
            return this.additionalFee;
        }

        public void setAdditionalFee (String additionalFee) {
            this.additionalFee = additionalFee;
        }

        public String getMaxDuration () {
            return this.maxDuration;
        }

        public void setMaxDuration (String maxDuration) {
            this.maxDuration = maxDuration;
        }

        public String getDescribe () {
            return this.describe;
        }

        public void setDescribe (String describe) {
            this.describe = describe;
        }

    }



    private String discountAmount;

    /**
     * Returns "0" when the stored value is null or an empty string, since TextUtils.isEmpty is
     * true for both. For example, null gives "0", "" gives "0" and "12.5" gives "12.5". A string
     * of only spaces is not empty and is returned as it is.
     */
    public String getDiscountAmount() {
        if (TextUtils.isEmpty(discountAmount)){
            return "0";
        }
        return discountAmount;
    }

    public void setDiscountAmount(String discountAmount) {
        this.discountAmount = discountAmount;
    }

    private String discountOrderAmount;

    /**
     * Unlike getDiscountAmount, this getter has no default and returns null when unset.
     */
    public String getDiscountOrderAmount() {
        return discountOrderAmount;
    }

    public void setDiscountOrderAmount(String discountOrderAmount) {
        this.discountOrderAmount = discountOrderAmount;
    }


    /**
     * A string held apart from Routes.distance, which is a long; the two are set independently and
     * are never compared here.
     */
    private String distanceV2; //真实距离

    public String getDistanceV2() {
        return distanceV2;
    }

    public void setDistanceV2(String distanceV2) {
        this.distanceV2 = distanceV2;
    }


    private List<String> couponIdList;

    public List<String> getCouponIdList() {
        return couponIdList;
    }

    /**
     * Stores the list reference as passed, so later changes made through that list are seen
     * through this bean too.
     */
    public void setCouponIdList(List<String> couponIdList) {
        this.couponIdList = couponIdList;
    }

    /**
     * Distance and duration are longs that read 0 when never set; this class gives no units for
     * them.
     */
    public class Routes {

        private long distance;

        private long duration;

        /**
         * A flat list of numbers rather than point objects; this class does not group them into
         * points.
         */
        private List<Double> polyline;

        public long getDistance() {
            return distance;
        }

        public void setDistance(long distance) {
            this.distance = distance;
        }

        public long getDuration() {
            return duration;
        }

        public void setDuration(long duration) {
            this.duration = duration;
        }

        public List<Double> getPolyline() {
            return polyline;
        }

        public void setPolyline(List<Double> polyline) {
            this.polyline = polyline;
        }

    }



}
