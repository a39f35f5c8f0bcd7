/*
 * Holds the details of one order as plain fields: origin and destination addresses and region
 * parts, a loading time window, the people and phone fields for each end, vehicle and size values,
 * and payment, price, coupon and invoice data. Each getter and setter reads or writes a single
 * field, so no method depends on another and calls may come in any order. Eighteen text getters
 * turn a null or empty field into "", while the rest return whatever was stored, including null.
 * Because the class is Serializable, a filled-in instance can be written out and read back as one
 * object.
 */
package com.prirovik.obnoren.bean;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * Java serialization of an instance also writes the objects held in orderFee and
 * orderInvoiceHeader, so their classes must be Serializable whenever those fields are non-null.
 */
public class SessionOrderInfo implements Serializable {
    /**
     * origin_addr and destination_addr come back from their getters as "" when null or empty, so
     * callers can put them into text without a null check.
     */
    private String origin_addr;
    private String destination_addr;
    /**
     * origin_lola and destination_lola are kept exactly as given, with no parsing; their getters
     * also turn null or empty into "".
     */
    private String origin_lola;
    private String destination_lola;
    /**
     * Both ends of the loading window are stored as raw strings, with no parsing and no check that
     * the end follows the start; their getters only replace null or empty with "".
     */
    private String carload_time_start;
    private String carload_time_end;
    /**
     * cartype is turned into "" by its getter when null or empty, but cartypeCode is not, so
     * getCartypeCode() can still return null.
     */
    private String cartype;
    private String cartypeCode;
    /**
     * getCarstate() returns null when carstate is unset, while getCarstateName() returns "" in the
     * same case, so code that shows or compares the two must treat them differently.
     */
    private String carstate;
    private String startman;
    private String startphone;
    private String pickman;
    private String pickphone;
    private String vehicle;
    private String vehicle_type;
    private String license_plate;
    private String paytype;
    private String vehicleValuation;
    private String driver_id;
    private String driver_info;

    /**
     * distance and the *_str address fields sit beside origin_addr and destination_addr with
     * nothing linking them: setting one leaves the others as they were, and these getters return
     * null when unset.
     */
    private String distance;
    private String origin_addr_str;
    private String destination_addr_str;

    /**
     * The six region getters swap null or empty for "", so joining them never inserts the text
     * "null": with originProvince "A", originCity null and originDistrict "C", getOriginProvince()
     * + getOriginCity() + getOriginDistrict() gives "AC".
     */
    private String originProvince;
    private String originCity;
    private String originDistrict;
    private String destinationProvince;
    private String destinationCity;
    private String destinationDistrict;
    private String carstateName;
    private String vehicleName;
    private String vehicleTypeName;
    private String licenseName;
    /**
     * Money values here are strings; this class does no arithmetic and no format check on them, so
     * each getter returns exactly what its setter received.
     */
    private String amount;
    private String originAmount;

    /**
     * Starts false on every new instance, while isCouponClick further down starts true.
     */
    private boolean isSelect = false;
    private String driverEarnestMoney;
    private String invoiceName;
    private String invoiceTaxPoint;
    private String placeOrderLola;
    private String customerInvoiceEnterpriseId;

    /**
     * An int field, so an instance whose setEnterpriseCustomerType was never called reports 0
     * rather than null; couponSize also starts at 0, set here explicitly.
     */
    private int enterpriseCustomerType;
    private String coupon_id;
    private int couponSize = 0;

    private String baseFee;
    private String tractorState;



    public String getBaseFee() {
        return baseFee;
    }

    public void setBaseFee(String baseFee) {
        this.baseFee = baseFee;
    }

    public String getDriver_id() {
        return driver_id;
    }

    public void setDriver_id(String driver_id) {
        this.driver_id = driver_id;
    }

    public String getDriver_info() {
        return driver_info;
    }

    public void setDriver_info(String driver_info) {
        this.driver_info = driver_info;
    }

    public String getDriverEarnestMoney() {
        return driverEarnestMoney;
    }

    public void setDriverEarnestMoney(String driverEarnestMoney) {
        this.driverEarnestMoney = driverEarnestMoney;
    }

    public String getInvoiceName() {
        return invoiceName;
    }

    public void setInvoiceName(String invoiceName) {
        this.invoiceName = invoiceName;
    }

    public String getInvoiceTaxPoint() {
        return invoiceTaxPoint;
    }

    public void setInvoiceTaxPoint(String invoiceTaxPoint) {
        this.invoiceTaxPoint = invoiceTaxPoint;
    }

    public String getRemarkImage() {
        return remarkImage;
    }

    public void setRemarkImage(String remarkImage) {
        this.remarkImage = remarkImage;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Declared after the accessors that use it; where a field sits in the class does not matter to
     * methods, only to the order in which field initialisers run, so useVehicleType,
     * driverEarnestFlag and the other fields placed among the methods behave like those at the
     * top.
     */
    private String remarkImage;

    private String remark;

    /**
     * TextUtils.isEmpty is true for null and for a zero-length string, so both give ""; a value
     * made only of spaces, such as " ", is not empty and is returned unchanged.
     */
    public String getOriginProvince() {
        if (TextUtils.isEmpty(originProvince)) {
            return "";
        }
        return originProvince;
    }

    public void setOriginProvince(String originProvince) {
        this.originProvince = originProvince;
    }

    public String getOriginCity() {
        if (TextUtils.isEmpty(originCity)) {
            return "";
        }
        return originCity;
    }

    public void setOriginCity(String originCity) {
        this.originCity = originCity;
    }

    public String getOriginDistrict() {
        if (TextUtils.isEmpty(originDistrict)) {
            return "";
        }
        return originDistrict;
    }

    public void setOriginDistrict(String originDistrict) {
        this.originDistrict = originDistrict;
    }

    /**
     * Same rule in one-line form: null or "" becomes "", anything else is returned as stored.
     */
    public String getDestinationProvince() {
        if (TextUtils.isEmpty(destinationProvince)) return "";
        return destinationProvince;
    }

    public void setDestinationProvince(String destinationProvince) {
        this.destinationProvince = destinationProvince;
    }

    public String getDestinationCity() {
        if (TextUtils.isEmpty(destinationCity)) return "";
        return destinationCity;
    }

    public void setDestinationCity(String destinationCity) {
        this.destinationCity = destinationCity;
    }

    public String getDestinationDistrict() {
        if (TextUtils.isEmpty(destinationDistrict)) {
            return "";
        }
        return destinationDistrict;
    }

    public void setDestinationDistrict(String destinationDistrict) {
        this.destinationDistrict = destinationDistrict;
    }

    /**
     * Named like the field; Java keeps method and field names apart, so isSelect() and the
     * isSelect field do not clash.
     */
    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    /**
     * Null until setOrderFee is called; the getter hands back the stored reference itself, so
     * changes made to the returned object are seen through this instance too.
     */
    private OrderFeeBean orderFee;

    public OrderFeeBean getOrderFee() {
        return orderFee;
    }

    public void setOrderFee(OrderFeeBean orderFee) {
        this.orderFee = orderFee;
    }

    public String getCarstateName() {
        if (TextUtils.isEmpty(carstateName)) {
            return "";
        }
        return carstateName;
    }

    public void setCarstateName(String carstateName) {
        this.carstateName = carstateName;
    }

    /**
     * vehicleName, vehicleTypeName and licenseName are returned raw and may be null, unlike
     * carstateName just above.
     */
    public String getVehicleName() {
        return vehicleName;
    }

    public void setVehicleName(String vehicleName) {
        this.vehicleName = vehicleName;
    }

    public String getVehicleTypeName() {
        return vehicleTypeName;
    }

    public void setVehicleTypeName(String vehicleTypeName) {
        this.vehicleTypeName = vehicleTypeName;
    }

    public String getLicenseName() {
        return licenseName;
    }

    public void setLicenseName(String licenseName) {
        this.licenseName = licenseName;
    }

    public String getOrigin_addr() {
        if (TextUtils.isEmpty(origin_addr)) {
            return "";
        }
        return origin_addr;
    }

    public void setOrigin_addr(String origin_addr) {
        this.origin_addr = origin_addr;
    }

    public String getDestination_addr() {
        if (TextUtils.isEmpty(destination_addr)) {
            return "";
        }
        return destination_addr;
    }

    public void setDestination_addr(String destination_addr) {
        this.destination_addr = destination_addr;
    }

    public String getOrigin_lola() {
        if (TextUtils.isEmpty(origin_lola)) return "";
        return origin_lola;
    }

    public void setOrigin_lola(String origin_lola) {
        this.origin_lola = origin_lola;
    }

    public String getDestination_lola() {
        if (TextUtils.isEmpty(destination_lola)) return "";
        return destination_lola;
    }

    public void setDestination_lola(String destination_lola) {
        this.destination_lola = destination_lola;
    }

    public String getCarload_time_start() {
        if (TextUtils.isEmpty(carload_time_start)) {
            return "";
        }
        return carload_time_start;
    }

    public void setCarload_time_start(String carload_time_start) {
        this.carload_time_start = carload_time_start;
    }

    public String getCarload_time_end() {
        if (TextUtils.isEmpty(carload_time_end)) return "";
        return carload_time_end;
    }

    public void setCarload_time_end(String carload_time_end) {
        this.carload_time_end = carload_time_end;
    }

    public String getCartype() {
        if (TextUtils.isEmpty(cartype)) return "";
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

    public String getCarstate() {
        return carstate;
    }

    public void setCarstate(String carstate) {
        this.carstate = carstate;
    }

    /**
     * startman, startphone, pickman and pickphone all return "" for null or empty, so none of
     * these four getters yields null.
     */
    public String getStartman() {
        if (TextUtils.isEmpty(startman)) return "";
        return startman;
    }

    public void setStartman(String startman) {
        this.startman = startman;
    }

    public String getStartphone() {
        if (TextUtils.isEmpty(startphone)) return "";
        return startphone;
    }

    public void setStartphone(String startphone) {
        this.startphone = startphone;
    }

    public String getPickman() {
        if (TextUtils.isEmpty(pickman)) return "";
        return pickman;
    }

    public void setPickman(String pickman) {
        this.pickman = pickman;
    }

    public String getPickphone() {
        if (TextUtils.isEmpty(pickphone)) return "";
        return pickphone;
    }

    public void setPickphone(String pickphone) {
        this.pickphone = pickphone;
    }

    /**
     * vehicle, vehicle_type and license_plate return null when unset; plateNumber further down is
     * a separate field that none of these setters touches.
     */
    public String getVehicle() {
        return vehicle;
    }

    public void setVehicle(String vehicle) {
        this.vehicle = vehicle;
    }

    public String getVehicle_type() {
        return vehicle_type;
    }

    public void setVehicle_type(String vehicle_type) {
        this.vehicle_type = vehicle_type;
    }

    public String getLicense_plate() {
        return license_plate;
    }

    public void setLicense_plate(String license_plate) {
        this.license_plate = license_plate;
    }

    public String getUseVehicleType() {
        return useVehicleType;
    }

    public void setUseVehicleType(String useVehicleType) {
        this.useVehicleType = useVehicleType;
    }

    private String useVehicleType;

    public String getTractorState() {
        return tractorState;
    }

    public void setTractorState(String tractorState) {
        this.tractorState = tractorState;
    }

    public String getDriverEarnestFlag() {
        return driverEarnestFlag;
    }

    public void setDriverEarnestFlag(String driverEarnestFlag) {
        this.driverEarnestFlag = driverEarnestFlag;
    }

    private String driverEarnestFlag;

    public String getIsFollow() {
        return isFollow;
    }

    public void setIsFollow(String isFollow) {
        this.isFollow = isFollow;
    }

    private String isFollow;

    /**
     * needInvoice is an int, so an unset value reads as 0.
     */
    public int getNeedInvoice() {
        return needInvoice;
    }

    public void setNeedInvoice(int needInvoice) {
        this.needInvoice = needInvoice;
    }

    private int needInvoice;

    public String getOrderNewOld() {
        return orderNewOld;
    }

    public void setOrderNewOld(String orderNewOld) {
        this.orderNewOld = orderNewOld;
    }

    private String orderNewOld;

    public String getFixedPriceFlag() {
        return fixedPriceFlag;
    }

    public void setFixedPriceFlag(String fixedPriceFlag) {
        this.fixedPriceFlag = fixedPriceFlag;
    }

    private String fixedPriceFlag;

    /**
     * paymode is an int and paytype a string; nothing here keeps the two in step, so setting one
     * leaves the other as it was.
     */
    public int getPaymode() {
        return paymode;
    }

    public void setPaymode(int paymode) {
        this.paymode = paymode;
    }

    public String getPaytype() {
        return paytype;
    }

    public void setPaytype(String paytype) {
        this.paytype = paytype;
    }

    /**
     * Starts at 1, so a fresh instance reports 1 from getPaymode() before any setter runs.
     */
    private int paymode = 1;

    public String getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(String discountAmount) {
        this.discountAmount = discountAmount;
    }

    /**
     * amount, originAmount, totalAmount and discountAmount are four independent strings; none is
     * computed from the others, so a caller that changes one must set any related value itself.
     */
    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    private String totalAmount;

    private String discountAmount;//优惠金额

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getOrigin_addr_str() {
        return origin_addr_str;
    }

    public void setOrigin_addr_str(String origin_addr_str) {
        this.origin_addr_str = origin_addr_str;
    }

    public String getDestination_addr_str() {
        return destination_addr_str;
    }

    public void setDestination_addr_str(String destination_addr_str) {
        this.destination_addr_str = destination_addr_str;
    }

    public String getVehicleValuation() {
        return vehicleValuation;
    }

    public void setVehicleValuation(String vehicleValuation) {
        this.vehicleValuation = vehicleValuation;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getOriginAmount() {
        return originAmount;
    }

    public void setOriginAmount(String originAmount) {
        this.originAmount = originAmount;
    }

    private String preOrderKey;

    public String getPreOrderKey() {
        return preOrderKey;
    }

    public void setPreOrderKey(String preOrderKey) {
        this.preOrderKey = preOrderKey;
    }

    /**
     * The five size values are strings stored as given, with no unit or number check; each getter
     * returns null until its setter runs.
     */
    private String length;
    private String width;
    private String height;
    private String weight;
    private String wheelBase;

    public String getLength() {
        return length;
    }

    public void setLength(String length) {
        this.length = length;
    }

    public String getWidth() {
        return width;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getWheelBase() {
        return wheelBase;
    }

    public void setWheelBase(String wheelBase) {
        this.wheelBase = wheelBase;
    }

    /**
     * Null until set; like orderFee, its getter returns the same object that was stored.
     */
    private SessionOrderInvoiceHeader orderInvoiceHeader;

    public String getCustomerInvoiceEnterpriseId() {
        return customerInvoiceEnterpriseId;
    }

    public void setCustomerInvoiceEnterpriseId(String customerInvoiceEnterpriseId) {
        this.customerInvoiceEnterpriseId = customerInvoiceEnterpriseId;
    }

    public SessionOrderInvoiceHeader getOrderInvoiceHeader() {
        return orderInvoiceHeader;
    }

    public void setOrderInvoiceHeader(SessionOrderInvoiceHeader orderInvoiceHeader) {
        this.orderInvoiceHeader = orderInvoiceHeader;
    }

    public String getPlaceOrderLola() {
        return placeOrderLola;
    }

    public void setPlaceOrderLola(String placeOrderLola) {
        this.placeOrderLola = placeOrderLola;
    }

    public int getEnterpriseCustomerType() {
        return enterpriseCustomerType;
    }

    public void setEnterpriseCustomerType(int enterpriseCustomerType) {
        this.enterpriseCustomerType = enterpriseCustomerType;
    }


    public String getCoupon_id() {
        return coupon_id;
    }

    public void setCoupon_id(String coupon_id) {
        this.coupon_id = coupon_id;
    }

    /**
     * couponSize is an int that starts at 0; nothing here ties it to coupon_id, so a set coupon_id
     * can sit beside a count of 0.
     */
    public int getCouponSize() {
        return couponSize;
    }

    public void setCouponSize(int couponSize) {
        this.couponSize = couponSize;
    }

    /**
     * Starts true, unlike isSelect, which starts false.
     */
    private boolean isCouponClick = true;
    private String customCarType;




    public boolean isCouponClick() {
        return isCouponClick;
    }

    public void setCouponClick(boolean couponClick) {
        isCouponClick = couponClick;
    }

    public String getCustomCarType() {
        return customCarType;
    }

    public void setCustomCarType(String customCarType) {
        this.customCarType = customCarType;
    }

    /**
     * Independent of license_plate; each setter changes only its own field.
     */
    private String plateNumber;

    public String getPlateNumber() {
        return plateNumber;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    private String enterpriseName;

    public String getEnterpriseName() {
        return enterpriseName;
    }

    public void setEnterpriseName(String enterpriseName) {
        this.enterpriseName = enterpriseName;
    }

    /**
     * Stored and returned as a string, null until set.
     */
    private String undergroundGarage;


    public String getUndergroundGarage() {
        return undergroundGarage;
    }

    public void setUndergroundGarage(String undergroundGarage) {
        this.undergroundGarage = undergroundGarage;
    }





}
