/*
 * Holds one order as a flat record: identifiers, status and business-type codes, phones, money
 * amounts, invoice and quote state, vehicle details and route ends. Every field is private with a
 * getter and no setter. Within this class each field keeps whatever is written into it from
 * outside, otherwise its Java default: null for strings, 0 for numbers, false for flags. Amounts
 * such as total, discountAmount and totalDriver are strings while baseFee is a double, so any
 * arithmetic needs parsing first.
 */
package com.prirovik.obnoren.newly.bean;

public class QuickOrderItemBean {
    private String orderno;
    /**
     * The status is an int code with no named values in this class, and 0 is also what an unset
     * status reads as.
     */
    private int status;
    private String id;
    /**
     * This flag is held as an int rather than a boolean, so callers compare against numbers; it
     * defaults to 0.
     */
    private int driverPhoneIsVirtualNumber;
    private String driverPhone;
    private boolean payAll;
    /**
     * The creation time is a long; this class fixes neither its unit nor its epoch, and 0 means it
     * was never written.
     */
    private long ctime;
    private int orderBusinessType;
    private String serviceStaffPhone;
    /**
     * The order amount is kept as a string, so compare or add it only after parsing, and allow for
     * null when it was never written.
     */
    private String total;
    private int rescueCustomerId;
    private int rescueCompanyId;
    private int invoiceType;
    private String month;
    private boolean bindCouponFlag;
    private String channelSource;
    private String mchId;
    private int paymode;
    /**
     * The only double amount in the class; a value of 0.0 cannot be told apart from an unset fee.
     */
    private double baseFee;
    private int couponBubble;
    private String discountAmount;
    private int insureStatus;
    private boolean readOnly;
    /**
     * Both this flag and needpickDriver are stored as strings rather than booleans, so tests
     * compare text and must allow for null.
     */
    private String fixedPriceFlag;
    private String needpickDriver;
    private int orderQuoteCount;
    private boolean inDateRange;
    private boolean inTimeRange;
    private String assignRescueCompanyId;
    private String orderPriceMode;
    /**
     * quoteFlag, quotePayStatus, needInvoice and invoicableState are all int codes, not booleans,
     * so zero is both a possible value and the unset default.
     */
    private int quoteFlag;
    private int quotePayStatus;
    private int needInvoice;
    private String orderType;
    private boolean comment;
    private int invoicableState;
    private String cartype;
    private String carstateName;
    private String vehicleName;
    private String vehicleTypeName;
    private String licensePlateName;
    /**
     * Unlike fixedPriceFlag, this price flag is a real boolean.
     */
    private boolean noPriceFlag;
    private String enterpriseCustomerType;
    /**
     * The driver-side amount is also a string and is held apart from total.
     */
    private String totalDriver;
    /**
     * The distance is a string, and this class does not fix its unit.
     */
    private String distance;
    private String origin;
    private String originAddress;
    private String destination;
    private String destinationAddress;
    private String originCity;
    private String originDistrict;
    private String destinationCity;
    private String destinationDistrict;

    public String getOrderno() {
        return orderno;
    }

    public int getStatus() {
        return status;
    }

    public String getId() {
        return id;
    }

    public int getDriverPhoneIsVirtualNumber() {
        return driverPhoneIsVirtualNumber;
    }

    public String getDriverPhone() {
        return driverPhone;
    }

    public boolean isPayAll() {
        return payAll;
    }

    public long getCtime() {
        return ctime;
    }

    public int getOrderBusinessType() {
        return orderBusinessType;
    }

    public String getServiceStaffPhone() {
        return serviceStaffPhone;
    }

    public String getTotal() {
        return total;
    }

    public int getRescueCustomerId() {
        return rescueCustomerId;
    }

    public int getRescueCompanyId() {
        return rescueCompanyId;
    }

    public int getInvoiceType() {
        return invoiceType;
    }

    public String getMonth() {
        return month;
    }

    public boolean isBindCouponFlag() {
        return bindCouponFlag;
    }

    public String getChannelSource() {
        return channelSource;
    }

    public String getMchId() {
        return mchId;
    }

    public int getPaymode() {
        return paymode;
    }

    public double getBaseFee() {
        return baseFee;
    }

    public int getCouponBubble() {
        return couponBubble;
    }

    public String getDiscountAmount() {
        return discountAmount;
    }

    public int getInsureStatus() {
        return insureStatus;
    }

    public boolean isReadOnly() {
        return readOnly;
    }

    public String getFixedPriceFlag() {
        return fixedPriceFlag;
    }

    public String getNeedpickDriver() {
        return needpickDriver;
    }

    public int getOrderQuoteCount() {
        return orderQuoteCount;
    }

    public boolean isInDateRange() {
        return inDateRange;
    }

    public boolean isInTimeRange() {
        return inTimeRange;
    }

    public String getAssignRescueCompanyId() {
        return assignRescueCompanyId;
    }

    public String getOrderPriceMode() {
        return orderPriceMode;
    }

    public int getQuoteFlag() {
        return quoteFlag;
    }

    public int getQuotePayStatus() {
        return quotePayStatus;
    }

    public int getNeedInvoice() {
        return needInvoice;
    }

    public String getOrderType() {
        return orderType;
    }

    public boolean isComment() {
        return comment;
    }

    public int getInvoicableState() {
        return invoicableState;
    }

    public String getCartype() {
        return cartype;
    }

    public String getCarstateName() {
        return carstateName;
    }

    public String getVehicleName() {
        return vehicleName;
    }

    public String getVehicleTypeName() {
        return vehicleTypeName;
    }

    public String getLicensePlateName() {
        return licensePlateName;
    }

    public boolean isNoPriceFlag() {
        return noPriceFlag;
    }

    public String getEnterpriseCustomerType() {
        return enterpriseCustomerType;
    }

    public String getTotalDriver() {
        return totalDriver;
    }

    public String getDistance() {
        return distance;
    }

    public String getOrigin() {
        return origin;
    }

    public String getOriginAddress() {
        return originAddress;
    }

    public String getDestination() {
        return destination;
    }

    public String getDestinationAddress() {
        return destinationAddress;
    }

    public String getOriginCity() {
        return originCity;
    }

    public String getOriginDistrict() {
        return originDistrict;
    }

    public String getDestinationCity() {
        return destinationCity;
    }

    public String getDestinationDistrict() {
        return destinationDistrict;
    }
}
