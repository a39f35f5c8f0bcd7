/*
 * Holds one coupon record as plain mutable state, read and written through one getter and one
 * setter per field, with no checks, parsing or conversion in between. Text values, including
 * amounts, rates, limits and times, are kept as Strings exactly as set, so any arithmetic or time
 * comparison is the caller's job. On a new instance every String field is null, every int field is
 * 0 and the selection flag is false until the setters fill them.
 */
package com.prirovik.obnoren.newly.bean;

/**
 * No constructor is declared, so only the implicit no-argument one exists and code that builds an
 * instance must call the setters afterwards.
 */
public class MyCouponListBean {
    /**
     * This is the only boolean, and the only field whose accessors drop part of its name:
     * isSelect() and setSelect() form a bean property called select, so a tool that maps fields
     * sees isSelect while a tool that maps accessors sees select.
     */
    private boolean isSelect;

    /**
     * From here the fields run in alphabetical order, and the accessor pairs below follow the same
     * order.
     */
    private String appChannel;
    /**
     * availableHourEnd and availableHourStart are separate, free-form Strings; nothing here checks
     * their format or that the start comes before the end.
     */
    private String availableHourEnd;
    private String availableHourStart;
    /**
     * The int fields, such as availableType, couponType, discountType, intervalType, status,
     * useType and validityType, accept any number without a range check, and an unset one reads 0,
     * which a caller cannot tell apart from an explicit 0.
     */
    private int availableType;
    /**
     * carStates, carTypeCodes, destRegions, originRegions, vehicles and the two available-days
     * fields each hold one String, not a collection, so splitting them into parts is left to the
     * reader.
     */
    private String carStates;
    private String carTypeCodes;
    private String code;
    private String couponName;
    private int couponType;
    private int customer;
    private String description;
    private String destRegions;
    private String discountAmount;
    /**
     * discountAmount, discountLimit, discountRate and minAmount are text, so any discount
     * arithmetic must first convert them, for example with new BigDecimal("12.50"); a null or
     * non-numeric value makes that conversion throw.
     */
    private String discountLimit;
    private String discountRate;
    private int discountType;
    private int driver;
    /**
     * The enable fields are Strings rather than booleans, so any on or off meaning they carry has
     * to be read by comparing text.
     */
    private String enableAppChannel;
    private String enableCarState;
    private String enableCarTypeCode;
    private String enableDestRegion;
    private String enableOriginRegion;
    private String enableVehicle;
    private String endTime;
    private String id;
    private int intervalType;
    private String minAmount;
    private String monthAvailableDays;
    /**
     * The accessors keep this exact spelling, getNoUseReson and setNoUseReson, so renaming the
     * field alone leaves them unchanged, while renaming the accessors changes the names that
     * callers and accessor-based mappers use.
     */
    private String noUseReson;
    private String originRegions;
    private String receiveTime;
    private String startTime;
    private int status;
    private String useTime;
    private int useType;
    private int validityType;
    private String vehicles;
    private String weekAvailableDays;

    /**
     * Reads false on a new instance until setSelect(true) is called.
     */
    public boolean isSelect() {
        return isSelect;
    }

    /**
     * Writes only this instance; nothing here clears the flag on other coupons, so keeping a
     * single selected coupon in a list is up to the caller.
     */
    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getAppChannel() {
        return appChannel;
    }

    /**
     * Like every setter here, it stores the given value as is, including null or an empty String,
     * with no trimming.
     */
    public void setAppChannel(String appChannel) {
        this.appChannel = appChannel;
    }

    public String getAvailableHourEnd() {
        return availableHourEnd;
    }

    public void setAvailableHourEnd(String availableHourEnd) {
        this.availableHourEnd = availableHourEnd;
    }

    public String getAvailableHourStart() {
        return availableHourStart;
    }

    public void setAvailableHourStart(String availableHourStart) {
        this.availableHourStart = availableHourStart;
    }

    public int getAvailableType() {
        return availableType;
    }

    public void setAvailableType(int availableType) {
        this.availableType = availableType;
    }

    public String getCarStates() {
        return carStates;
    }

    public void setCarStates(String carStates) {
        this.carStates = carStates;
    }

    public String getCarTypeCodes() {
        return carTypeCodes;
    }

    public void setCarTypeCodes(String carTypeCodes) {
        this.carTypeCodes = carTypeCodes;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCouponName() {
        return couponName;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public int getCouponType() {
        return couponType;
    }

    public void setCouponType(int couponType) {
        this.couponType = couponType;
    }

    public int getCustomer() {
        return customer;
    }

    public void setCustomer(int customer) {
        this.customer = customer;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDestRegions() {
        return destRegions;
    }

    public void setDestRegions(String destRegions) {
        this.destRegions = destRegions;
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

    public int getDiscountType() {
        return discountType;
    }

    public void setDiscountType(int discountType) {
        this.discountType = discountType;
    }

    public int getDriver() {
        return driver;
    }

    public void setDriver(int driver) {
        this.driver = driver;
    }

    public String getEnableAppChannel() {
        return enableAppChannel;
    }

    public void setEnableAppChannel(String enableAppChannel) {
        this.enableAppChannel = enableAppChannel;
    }

    public String getEnableCarState() {
        return enableCarState;
    }

    public void setEnableCarState(String enableCarState) {
        this.enableCarState = enableCarState;
    }

    public String getEnableCarTypeCode() {
        return enableCarTypeCode;
    }

    public void setEnableCarTypeCode(String enableCarTypeCode) {
        this.enableCarTypeCode = enableCarTypeCode;
    }

    public String getEnableDestRegion() {
        return enableDestRegion;
    }

    public void setEnableDestRegion(String enableDestRegion) {
        this.enableDestRegion = enableDestRegion;
    }

    public String getEnableOriginRegion() {
        return enableOriginRegion;
    }

    public void setEnableOriginRegion(String enableOriginRegion) {
        this.enableOriginRegion = enableOriginRegion;
    }

    public String getEnableVehicle() {
        return enableVehicle;
    }

    public void setEnableVehicle(String enableVehicle) {
        this.enableVehicle = enableVehicle;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getIntervalType() {
        return intervalType;
    }

    public void setIntervalType(int intervalType) {
        this.intervalType = intervalType;
    }

    public String getMinAmount() {
        return minAmount;
    }

    public void setMinAmount(String minAmount) {
        this.minAmount = minAmount;
    }

    public String getMonthAvailableDays() {
        return monthAvailableDays;
    }

    public void setMonthAvailableDays(String monthAvailableDays) {
        this.monthAvailableDays = monthAvailableDays;
    }

    public String getNoUseReson() {
        return noUseReson;
    }

    public void setNoUseReson(String noUseReson) {
        this.noUseReson = noUseReson;
    }

    public String getOriginRegions() {
        return originRegions;
    }

    public void setOriginRegions(String originRegions) {
        this.originRegions = originRegions;
    }

    public String getReceiveTime() {
        return receiveTime;
    }

    public void setReceiveTime(String receiveTime) {
        this.receiveTime = receiveTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getUseTime() {
        return useTime;
    }

    public void setUseTime(String useTime) {
        this.useTime = useTime;
    }

    public int getUseType() {
        return useType;
    }

    public void setUseType(int useType) {
        this.useType = useType;
    }

    public int getValidityType() {
        return validityType;
    }

    public void setValidityType(int validityType) {
        this.validityType = validityType;
    }

    public String getVehicles() {
        return vehicles;
    }

    public void setVehicles(String vehicles) {
        this.vehicles = vehicles;
    }

    public String getWeekAvailableDays() {
        return weekAvailableDays;
    }

    public void setWeekAvailableDays(String weekAvailableDays) {
        this.weekAvailableDays = weekAvailableDays;
    }
}
