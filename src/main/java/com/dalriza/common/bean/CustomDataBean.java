/*
 * A serializable value holder for order form fields, one getter and setter per field and no logic.
 * Every field is a String, even fees, times and yes/no choices, so values keep the exact text
 * given and nothing is parsed, checked or defaulted here. All fields stay null until set.
 */
package com.dalriza.common.bean;

import java.io.Serializable;

/**
 * Custom data of a behaviour-collection event: the order fields the user has just filled in.
 */
public class CustomDataBean implements Serializable {
    /**
     * Held as text like the other fee, so an amount is never rounded or reformatted by this class.
     */
    private String baseFee;
    private String carState;
    private String carType;
    /**
     * Start of the loading time window; stored as text with its end below, and nothing here checks
     * that the start comes first.
     */
    private String carloadTimeStart;
    private String carloadTimeEnd;
    private String destination;
    private String destinationAddress;
    private String licensePlate;
    /**
     * A String rather than a boolean, so whatever marker the form produced is passed on unchanged.
     */
    private String needpickDriver;
    /**
     * Origin and originAddress are kept apart, as are destination and destinationAddress, so a
     * place and its detailed address can be filled separately.
     */
    private String origin;
    private String originAddress;
    /**
     * Kept as the text given; no set of allowed values is enforced here.
     */
    private String paymode;
    /**
     * Pick-up contact name and phone, paired like startMan and startPhone below; the phone is
     * plain text with no format check.
     */
    private String pickMan;
    private String pickPhone;
    private String platformFee;
    private String remark;
    private String startMan;
    private String startPhone;
    private String vehicle;
    /**
     * Stored next to vehicle as a separate field, so one can be set without the other.
     */
    private String vehicleType;

    public String getBaseFee() {
        return baseFee;
    }

    public void setBaseFee(String baseFee) {
        this.baseFee = baseFee;
    }

    public String getCarState() {
        return carState;
    }

    public void setCarState(String carState) {
        this.carState = carState;
    }

    public String getCarType() {
        return carType;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public String getCarloadTimeStart() {
        return carloadTimeStart;
    }

    public void setCarloadTimeStart(String carloadTimeStart) {
        this.carloadTimeStart = carloadTimeStart;
    }

    public String getCarloadTimeEnd() {
        return carloadTimeEnd;
    }

    public void setCarloadTimeEnd(String carloadTimeEnd) {
        this.carloadTimeEnd = carloadTimeEnd;
    }

    public String getDestination() {
        return destination;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public String getDestinationAddress() {
        return destinationAddress;
    }

    public void setDestinationAddress(String destinationAddress) {
        this.destinationAddress = destinationAddress;
    }

    public String getLicensePlate() {
        return licensePlate;
    }

    public void setLicensePlate(String licensePlate) {
        this.licensePlate = licensePlate;
    }

    public String getNeedpickDriver() {
        return needpickDriver;
    }

    public void setNeedpickDriver(String needpickDriver) {
        this.needpickDriver = needpickDriver;
    }

    public String getOrigin() {
        return origin;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public String getOriginAddress() {
        return originAddress;
    }

    public void setOriginAddress(String originAddress) {
        this.originAddress = originAddress;
    }

    public String getPaymode() {
        return paymode;
    }

    public void setPaymode(String paymode) {
        this.paymode = paymode;
    }

    public String getPickMan() {
        return pickMan;
    }

    public void setPickMan(String pickMan) {
        this.pickMan = pickMan;
    }

    public String getPickPhone() {
        return pickPhone;
    }

    public void setPickPhone(String pickPhone) {
        this.pickPhone = pickPhone;
    }

    public String getPlatformFee() {
        return platformFee;
    }

    public void setPlatformFee(String platformFee) {
        this.platformFee = platformFee;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getStartMan() {
        return startMan;
    }

    public void setStartMan(String startMan) {
        this.startMan = startMan;
    }

    public String getStartPhone() {
        return startPhone;
    }

    public void setStartPhone(String startPhone) {
        this.startPhone = startPhone;
    }

    public String getVehicle() {
        return vehicle;
    }

    public void setVehicle(String vehicle) {
        this.vehicle = vehicle;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }
}
