/*
 * Holds one order's fee quote: the origin and destination, fee amounts, earnest-money limits, bid
 * price bounds, service-fee names, coupon data and two FeeBean lists. Most getters return their
 * field unchanged. A few getters change how blank values come back: earnest, tax-rate and ratio
 * getters give "0", the price-bound getters parse to int, and the taxation-amount and fee getters
 * pass numeric strings through NumUtil.numFormat. The coupon id comes from couponId or, when that
 * is blank, from the nested CouponBean, which stores the attributes of one coupon.
 */
package com.prirovik.obnoren.bean;

import android.text.TextUtils;

import com.dalriza.common.utils.NumUtil;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable, so default Java serialization writes every field, including the coupon, whose
 * CouponBean type is also Serializable.
 */
public class OrderFeeBean implements Serializable{

    /**
     * Primitive, so it reads false until a setter or deserializer assigns it.
     */
    private boolean distanceResult;
    private String taxationAmount;
    private String originProvince;
    private String originDistrict;
    private String originAddress;
    private String originName;
    private String destProvince;
    private String destDistrict;
    private String destAddress;
    private String destName;
    private String customerBidFlag;
    private String driverFee;

    private String couponId;
    private int enterpriseCustomerType;
    private String notExemptedFee;

    /**
     * Earnest amounts are kept as strings. Their getters return "0" for null or empty values but
     * leave the field as it is.
     */
    private String driverEarnestMin;
    private String driverEarnestMoney;
    private int driverEarnestFlag; // 判断是否下单预付款需要单独支付开关 0 为不需要单独支付 1为需要

    private String driverEarnestRefundMax;
    private String driverEarnestNotRefundMax;

    private String plateFeeByDistance;

    /**
     * Stored as strings but returned as int by their getters. An empty value is replaced by "0" in
     * the field on first read.
     */
    private String customerPriceMin;
    private String customerPriceMax;

    private String operationServiceFee;
    /**
     * Its getter is named isHasOperationServiceFee, so anything that maps fields by accessor name
     * sees that exact name.
     */
    private boolean hasOperationServiceFee;
    private String serviceFeeNameForCustomer;
    private String serviceFeeNameForDriver;

    /**
     * coupon is read by getCouponId as a fallback whenever couponId is null or empty.
     */
    private CouponPackageBean couponPackage;
    private CouponBean coupon;
    private String plateFeeForCouponchoose;
    private String plateFeeBase;
    private String plateFee;
    private String baseFee;
    private String fee_for_couponchoose;
    /**
     * Both getters return the stored list object itself, so changes made through the returned list
     * show up in this bean. Either list may be null.
     */
    private List<FeeBean> fee_val;
    private List<FeeBean> fee_set;
    /**
     * Primitive int that defaults to 0 when never assigned.
     */
    private int distance;
    /**
     * Raw fee string; getFee formats it only when it is non-empty.
     */
    private String fee;
    private String preOrderKey;

    private String customerPriceInputRatioMax;
    private String tipsRatioMax;

    private String taxRate;

    private String driverEarnestSwitch;

    private String feeNoDriverEarnest;

    private String isAutomaticMatchCoupon;

    public String getDriverEarnestSwitch() {
        return driverEarnestSwitch;
    }

    public void setDriverEarnestSwitch(String driverEarnestSwitch) {
        this.driverEarnestSwitch = driverEarnestSwitch;
    }

    public String getIsAutomaticMatchCoupon() {
        return isAutomaticMatchCoupon;
    }

    public void setIsAutomaticMatchCoupon(String isAutomaticMatchCoupon) {
        this.isAutomaticMatchCoupon = isAutomaticMatchCoupon;
    }

    /**
     * Replaces a null or empty value with "0" in the field itself, then parses it as a double and
     * casts to int, which truncates toward zero. Examples: "150.8" gives 150, "-2.5" gives -2, and
     * "" gives 0 and leaves the field holding "0". Text that is not numeric throws
     * NumberFormatException.
     */
    public int getCustomerPriceMin() {
        if(TextUtils.isEmpty(customerPriceMin)){
            customerPriceMin = "0";
        }
        return (int)Double.parseDouble(customerPriceMin);
    }

    public void setCustomerPriceMin(String customerPriceMin) {
        this.customerPriceMin = customerPriceMin;
    }

    /**
     * Works like getCustomerPriceMin: a blank field becomes "0" in place, "300.99" becomes 300,
     * and text that is not numeric throws NumberFormatException.
     */
    public int getCustomerPriceMax() {
        if(TextUtils.isEmpty(customerPriceMax)){
            customerPriceMax = "0";
        }
        return (int)Double.parseDouble(customerPriceMax);
    }

    public void setCustomerPriceMax(String customerPriceMax) {
        this.customerPriceMax = customerPriceMax;
    }

    /**
     * Returns "0" for null or empty without storing it, so unlike the price-bound getters the
     * field stays null or empty.
     */
    public String getDriverEarnestMoney() {
        if(TextUtils.isEmpty(driverEarnestMoney)){
            return "0";
        }
        return driverEarnestMoney;
    }

    public void setDriverEarnestMoney(String driverEarnestMoney) {
        this.driverEarnestMoney = driverEarnestMoney;
    }

    /**
     * Returns "0" for null or empty without changing the field; otherwise returns the raw string,
     * with no parsing or formatting.
     */
    public String getDriverEarnestMin() {
        if(TextUtils.isEmpty(driverEarnestMin)){
            return "0";
        }
        return driverEarnestMin;
    }

    public void setDriverEarnestMin(String driverEarnestMin) {
        this.driverEarnestMin = driverEarnestMin;
    }

    /**
     * Returns "0" for null or empty without changing the field.
     */
    public String getDriverEarnestRefundMax() {
        if(TextUtils.isEmpty(driverEarnestRefundMax)){
            return "0";
        }
        return driverEarnestRefundMax;
    }

    public void setDriverEarnestRefundMax(String driverEarnestRefundMax) {
        this.driverEarnestRefundMax = driverEarnestRefundMax;
    }

    /**
     * Returns "0" for null or empty without changing the field.
     */
    public String getDriverEarnestNotRefundMax() {
        if(TextUtils.isEmpty(driverEarnestNotRefundMax)){
            return "0";
        }
        return driverEarnestNotRefundMax;
    }

    public void setDriverEarnestNotRefundMax(String driverEarnestNotRefundMax) {
        this.driverEarnestNotRefundMax = driverEarnestNotRefundMax;
    }

    public String getFeeNoDriverEarnest() {
        return feeNoDriverEarnest;
    }

    public void setFeeNoDriverEarnest(String feeNoDriverEarnest) {
        this.feeNoDriverEarnest = feeNoDriverEarnest;
    }

    /**
     * Returns "0" for a blank rate, so callers that parse the result get 0 rather than an
     * exception on null.
     */
    public String getTaxRate() {
        if(TextUtils.isEmpty(taxRate)){
            return "0";
        }
        return taxRate;
    }

    public void setTaxRate(String taxRate) {
        this.taxRate = taxRate;
    }

    /**
     * Blank becomes "0". tipsRatioMax below has no such default and can return null.
     */
    public String getCustomerPriceInputRatioMax() {
        if(TextUtils.isEmpty(customerPriceInputRatioMax)){
            return "0";
        }
        return customerPriceInputRatioMax;
    }

    public void setCustomerPriceInputRatioMax(String customerPriceInputRatioMax) {
        this.customerPriceInputRatioMax = customerPriceInputRatioMax;
    }

    public String getTipsRatioMax() {
        return tipsRatioMax;
    }

    public void setTipsRatioMax(String tipsRatioMax) {
        this.tipsRatioMax = tipsRatioMax;
    }

    public String getPreOrderKey() {
        return preOrderKey;
    }

    public void setPreOrderKey(String preOrderKey) {
        this.preOrderKey = preOrderKey;
    }

    public String getPlateFeeByDistance() {
        return plateFeeByDistance;
    }

    public void setPlateFeeByDistance(String plateFeeByDistance) {
        this.plateFeeByDistance = plateFeeByDistance;
    }

    public String getOperationServiceFee() {
        return operationServiceFee;
    }

    public void setOperationServiceFee(String operationServiceFee) {
        this.operationServiceFee = operationServiceFee;
    }

    public boolean isHasOperationServiceFee() {
        return hasOperationServiceFee;
    }

    public void setHasOperationServiceFee(boolean hasOperationServiceFee) {
        this.hasOperationServiceFee = hasOperationServiceFee;
    }

    public String getServiceFeeNameForCustomer() {
        return serviceFeeNameForCustomer;
    }

    public void setServiceFeeNameForCustomer(String serviceFeeNameForCustomer) {
        this.serviceFeeNameForCustomer = serviceFeeNameForCustomer;
    }

    public String getServiceFeeNameForDriver() {
        return serviceFeeNameForDriver;
    }

    public void setServiceFeeNameForDriver(String serviceFeeNameForDriver) {
        this.serviceFeeNameForDriver = serviceFeeNameForDriver;
    }

    public CouponPackageBean getCouponPackage() {
        return couponPackage;
    }

    public void setCouponPackage(CouponPackageBean couponPackage) {
        this.couponPackage = couponPackage;
    }

    public int getEnterpriseCustomerType() {
        return enterpriseCustomerType;
    }

    public void setEnterpriseCustomerType(int enterpriseCustomerType) {
        this.enterpriseCustomerType = enterpriseCustomerType;
    }

    public String getNotExemptedFee() {
        return notExemptedFee;
    }

    public void setNotExemptedFee(String notExemptedFee) {
        this.notExemptedFee = notExemptedFee;
    }

    /**
     * An explicit couponId wins. If it is null or empty and a coupon is attached, the coupon's id
     * is used, which CouponBean turns into "" when its own id is null. With neither present, the
     * stored couponId (null or "") is returned.
     */
    public String getCouponId() {
        if(TextUtils.isEmpty(couponId) && coupon != null){
            return coupon.getId();
        }
        return couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public String getOriginProvince() {
        return originProvince;
    }

    public void setOriginProvince(String originProvince) {
        this.originProvince = originProvince;
    }

    public String getOriginDistrict() {
        return originDistrict;
    }

    public void setOriginDistrict(String originDistrict) {
        this.originDistrict = originDistrict;
    }

    public String getOriginAddress() {
        return originAddress;
    }

    public void setOriginAddress(String originAddress) {
        this.originAddress = originAddress;
    }

    public String getOriginName() {
        return originName;
    }

    public void setOriginName(String originName) {
        this.originName = originName;
    }

    public String getDestProvince() {
        return destProvince;
    }

    public void setDestProvince(String destProvince) {
        this.destProvince = destProvince;
    }

    public String getDestDistrict() {
        return destDistrict;
    }

    public void setDestDistrict(String destDistrict) {
        this.destDistrict = destDistrict;
    }

    public String getDestAddress() {
        return destAddress;
    }

    public void setDestAddress(String destAddress) {
        this.destAddress = destAddress;
    }

    public String getDestName() {
        return destName;
    }

    public void setDestName(String destName) {
        this.destName = destName;
    }

    public String getCustomerBidFlag() {
        return customerBidFlag;
    }

    public void setCustomerBidFlag(String customerBidFlag) {
        this.customerBidFlag = customerBidFlag;
    }

    public String getDriverFee() {
        return driverFee;
    }

    public void setDriverFee(String driverFee) {
        this.driverFee = driverFee;
    }

    /**
     * A non-empty value is parsed to double, boxed and passed to NumUtil.numFormat; a blank value
     * gives "0". Text that is not numeric throws NumberFormatException.
     */
    public String getTaxationAmount() {
        if(!TextUtils.isEmpty(taxationAmount)){
            return NumUtil.numFormat(Double.valueOf(Double.parseDouble(taxationAmount)));
        }else{
            return "0";
        }

    }

    public void setTaxationAmount(String taxationAmount) {
        this.taxationAmount = taxationAmount;
    }

    /**
     * 0 when not supplied, which the field comment treats as no separate prepayment.
     */
    public int getDriverEarnestFlag() {
        return driverEarnestFlag;
    }

    public void setDriverEarnestFlag(int driverEarnestFlag) {
        this.driverEarnestFlag = driverEarnestFlag;
    }

    public boolean isDistanceResult() {
        return distanceResult;
    }

    public void setDistanceResult(boolean distanceResult) {
        this.distanceResult = distanceResult;
    }

    public CouponBean getCoupon() {
        return coupon;
    }

    public void setCoupon(CouponBean coupon) {
        this.coupon = coupon;
    }

    public String getPlateFeeForCouponchoose() {
        return plateFeeForCouponchoose;
    }

    public void setPlateFeeForCouponchoose(String plateFeeForCouponchoose) {
        this.plateFeeForCouponchoose = plateFeeForCouponchoose;
    }

    public String getPlateFeeBase() {
        return plateFeeBase;
    }

    public void setPlateFeeBase(String plateFeeBase) {
        this.plateFeeBase = plateFeeBase;
    }

    public String getPlateFee() {
        return plateFee;
    }

    public void setPlateFee(String plateFee) {
        this.plateFee = plateFee;
    }

    public String getBaseFee() {
        return baseFee;
    }

    public void setBaseFee(String baseFee) {
        this.baseFee = baseFee;
    }

    public String getFee_for_couponchoose() {
        return fee_for_couponchoose;
    }

    public void setFee_for_couponchoose(String fee_for_couponchoose) {
        this.fee_for_couponchoose = fee_for_couponchoose;
    }

    public List<FeeBean> getFee_val() {
        return fee_val;
    }

    public void setFee_val(List<FeeBean> fee_val) {
        this.fee_val = fee_val;
    }

    public List<FeeBean> getFee_set() {
        return fee_set;
    }

    public void setFee_set(List<FeeBean> fee_set) {
        this.fee_set = fee_set;
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    /**
     * Formats a non-empty fee through NumUtil.numFormat after parsing it as a double. Unlike
     * getTaxationAmount, a blank fee is returned as it is, so callers can get null or "".
     */
    public String getFee() {
        if(!TextUtils.isEmpty(fee)){
            return NumUtil.numFormat(Double.valueOf(Double.parseDouble(fee)));
        }
        return fee;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }


    /**
     * Attributes of one coupon, kept mostly as strings. It is Serializable so it can travel inside
     * a serialized OrderFeeBean.
     */
    public static class CouponBean implements Serializable{

        /**
         * id : 5822447489086
         * customer : 5822447489020
         * type : 1
         * limit : 10000
         * money : 100.0
         * time : 1471576684651
         * idCouponSet : 5822447489085
         * isUsed : 0
         * ctime : 1471576684651
         */

        private String id;
        private String customer;
        private String type;
        /**
         * limit is the only int field, so it reads 0 when absent. The other attributes read null.
         */
        private int limit;
        private String money;
        private String time;
        private String idCouponSet;
        private String isUsed;
        private String ctime;

        private String isUsable;
        private String isTimeOut;
        private String useAmount;

        public String getUseAmount() {
            return useAmount;
        }

        public void setUseAmount(String useAmount) {
            this.useAmount = useAmount;
        }

        /**
         * Never returns null: a missing id becomes "", which is what getCouponId passes on when it
         * falls back to this coupon.
         */
        public String getId() {
            return id == null ? "" : id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCustomer() {
            return customer;
        }

        public void setCustomer(String customer) {
            this.customer = customer;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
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

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getIdCouponSet() {
            return idCouponSet;
        }

        public void setIdCouponSet(String idCouponSet) {
            this.idCouponSet = idCouponSet;
        }

        public String getIsUsed() {
            return isUsed;
        }

        public void setIsUsed(String isUsed) {
            this.isUsed = isUsed;
        }

        public String getCtime() {
            return ctime;
        }

        public void setCtime(String ctime) {
            this.ctime = ctime;
        }

        public String getIsUsable() {
            return isUsable;
        }

        public void setIsUsable(String isUsable) {
            this.isUsable = isUsable;
        }

        public String getIsTimeOut() {
            return isTimeOut;
        }

        public void setIsTimeOut(String isTimeOut) {
            this.isTimeOut = isTimeOut;
        }
    }
}
