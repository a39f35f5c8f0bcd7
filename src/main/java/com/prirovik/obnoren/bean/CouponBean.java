package com.prirovik.obnoren.bean;

import java.io.Serializable;

/**
 * A customer's coupon as the coupon lists and pickers hand it on (the serializable extra "couponBean"),
 * and the optimal coupon the freight payment offers.
 */
public class CouponBean implements Serializable {

    /** The coupon id. */
    private String id;
    private int customer;
    private int couponType;
    /** The order amount from which the coupon applies (满 limit 可用). */
    private int limit;
    /** The face value. */
    private String money;
    /** Expiry, epoch seconds. */
    private long time;
    private int isUsed;
    private int isUsable;
    /** How many coupons of the kind the customer holds. */
    private int amount;
    /** The amount the coupon takes off this order. */
    private String useAmount;
    /** What remains to pay once the coupon is used. */
    private String actualPayingAmount;
    /** What the best coupon (choosemax) takes off the quoted fee. */
    private String discountAmount;
    /** The fee once that coupon is taken off. */
    private String discountOrderAmount;
    /** What the coupon really takes off once the service fee is recomputed (may differ from useAmount). */
    private String actualReducedAmount;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getCustomer() {
        return customer;
    }

    public void setCustomer(int customer) {
        this.customer = customer;
    }

    public int getCouponType() {
        return couponType;
    }

    public void setCouponType(int couponType) {
        this.couponType = couponType;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public int getIsUsed() {
        return isUsed;
    }

    public void setIsUsed(int isUsed) {
        this.isUsed = isUsed;
    }

    public int getIsUsable() {
        return isUsable;
    }

    public void setIsUsable(int isUsable) {
        this.isUsable = isUsable;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public String getUseAmount() {
        return useAmount;
    }

    public void setUseAmount(String useAmount) {
        this.useAmount = useAmount;
    }

    public String getActualPayingAmount() {
        return actualPayingAmount;
    }

    public void setActualPayingAmount(String actualPayingAmount) {
        this.actualPayingAmount = actualPayingAmount;
    }

    // Members the coupon lists, the coupon picker and the rules popup read.
    /** The coupon's name (coupon lists). */
    private String name;
    /** The template name the coupon list shows. */
    private String couponName;
    /** The order amount from which it applies, as text; "0" means no threshold. */
    private String minAmount;
    /** The most a discount (rate) coupon takes off, as text. */
    private String discountLimit;
    /** The rate of a discount coupon, as text (e.g. "85" is 8.5折). */
    private String discountRate;
    /** 1 is a fixed amount off, any other value a rate. */
    private int discountType;
    /** Validity as the server words it (e.g. 今日到期). */
    private String validDesc;
    /** Why the coupon cannot be used on this order. */
    private String noUseReson;
    /** The usage notes. */
    private String description;
    /** Names of the app channels it is limited to. */
    private String appChannelName;
    /** 1 limits it to the vehicles in vehicles. */
    private int enableVehicle;
    /** Comma-joined vehicle ids. */
    private String vehicles;
    /** 1 limits it to the car types in carTypeCodes. */
    private int enableCarTypeCode;
    /** Comma-joined car type codes. */
    private String carTypeCodes;
    /** 1 limits it to the car states in carStates. */
    private int enableCarState;
    /** Comma-joined car state ids. */
    private String carStates;
    /** When, where and for which business it may be used. */
    private UsageScope usageScope;
    /** Whether the list shows it picked. */
    private boolean select;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCouponName() {
        return couponName;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public String getMinAmount() {
        return minAmount;
    }

    public void setMinAmount(String minAmount) {
        this.minAmount = minAmount;
    }

    public String getDiscountAmount() {
        return discountAmount;
    }

    public String getDiscountOrderAmount() {
        return discountOrderAmount;
    }

    public String getActualReducedAmount() {
        return actualReducedAmount;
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

    public int getDiscountType() {
        return discountType;
    }

    public void setDiscountType(int discountType) {
        this.discountType = discountType;
    }

    public String getValidDesc() {
        return validDesc;
    }

    public void setValidDesc(String validDesc) {
        this.validDesc = validDesc;
    }

    public String getNoUseReson() {
        return noUseReson;
    }

    public void setNoUseReson(String noUseReson) {
        this.noUseReson = noUseReson;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getAppChannelName() {
        return appChannelName;
    }

    public void setAppChannelName(String appChannelName) {
        this.appChannelName = appChannelName;
    }

    public int getEnableVehicle() {
        return enableVehicle;
    }

    public void setEnableVehicle(int enableVehicle) {
        this.enableVehicle = enableVehicle;
    }

    public String getVehicles() {
        return vehicles;
    }

    public void setVehicles(String vehicles) {
        this.vehicles = vehicles;
    }

    public int getEnableCarTypeCode() {
        return enableCarTypeCode;
    }

    public void setEnableCarTypeCode(int enableCarTypeCode) {
        this.enableCarTypeCode = enableCarTypeCode;
    }

    public String getCarTypeCodes() {
        return carTypeCodes;
    }

    public void setCarTypeCodes(String carTypeCodes) {
        this.carTypeCodes = carTypeCodes;
    }

    public int getEnableCarState() {
        return enableCarState;
    }

    public void setEnableCarState(int enableCarState) {
        this.enableCarState = enableCarState;
    }

    public String getCarStates() {
        return carStates;
    }

    public void setCarStates(String carStates) {
        this.carStates = carStates;
    }

    public UsageScope getUsageScope() {
        return usageScope;
    }

    public void setUsageScope(UsageScope usageScope) {
        this.usageScope = usageScope;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    /** A coupon's usage scope. */
    public static class UsageScope implements Serializable {
        /** 1 limits it to the times below. */
        private int availableType;
        /** 1 daily, 2 on the weekDays, 3 on the monthDays. */
        private int intervalType;
        private String availableHourStart;
        private String availableHourEnd;
        /** Comma-joined, 1 is Monday. */
        private String weekAvailableDays;
        private String monthAvailableDays;
        private int enableAppChannel;
        private int enableOriginRegion;
        private String originRegions;
        private int enableDestRegion;
        private String destRegions;
        private int enableOrderBizType;
        /** 1 and 2 are the businesses it applies to. */
        private java.util.List<Integer> orderBizType;

        public int getAvailableType() {
            return availableType;
        }

        public int getIntervalType() {
            return intervalType;
        }

        public String getAvailableHourStart() {
            return availableHourStart;
        }

        public String getAvailableHourEnd() {
            return availableHourEnd;
        }

        public String getWeekAvailableDays() {
            return weekAvailableDays;
        }

        public String getMonthAvailableDays() {
            return monthAvailableDays;
        }

        public int getEnableAppChannel() {
            return enableAppChannel;
        }

        public int getEnableOriginRegion() {
            return enableOriginRegion;
        }

        public String getOriginRegions() {
            return originRegions;
        }

        public int getEnableDestRegion() {
            return enableDestRegion;
        }

        public String getDestRegions() {
            return destRegions;
        }

        public int getEnableOrderBizType() {
            return enableOrderBizType;
        }

        public java.util.List<Integer> getOrderBizType() {
            return orderBizType;
        }
    }
}
