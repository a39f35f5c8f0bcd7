/*
 * Carries a car's state, type, brand, valuation and insurance details, with a nested type
 * describing each insurance entry held in insuranceInfoList. Both classes are plain mutable
 * holders: setters store the given value as is and getters return it, with no checks or derived
 * values. Unset ints read 0, the boolean reads false and references read null.
 */
package com.prirovik.obnoren.newly.bean;

import java.util.List;

public class DabanCarMsgBean {
    /**
     * Kept alongside the numeric carState, but the class does not keep the two in step, so setting
     * one leaves the other unchanged.
     */
    private String carStateDesc;
    private String carBrand;
    /**
     * carState : 0
     * carType : 0
     * groupId : 32483343
     * insured : true
     * totalCount : 1
     */

    private int carState;
    /**
     * groupId is an int, so it holds only values up to 2147483647, and a larger identifier cannot
     * be stored here.
     */
    private int carType;
    private int groupId;
    private boolean insured;
    private int totalCount;
    /**
     * Null until set. An empty list and null are distinct states, and callers must handle both.
     */
    private List<InsuranceInfoListDTO> insuranceInfoList;
    /**
     * A String rather than a number, so any arithmetic on the valuation needs the caller to parse
     * it first.
     */
    private String unitCarValuation;

    public String getCarStateDesc() {
        return carStateDesc;
    }

    public void setCarStateDesc(String carStateDesc) {
        this.carStateDesc = carStateDesc;
    }

    public String getCarBrand() {
        return carBrand;
    }

    public void setCarBrand(String carBrand) {
        this.carBrand = carBrand;
    }

    public int getCarState() {
        return carState;
    }

    public void setCarState(int carState) {
        this.carState = carState;
    }

    public int getCarType() {
        return carType;
    }

    public void setCarType(int carType) {
        this.carType = carType;
    }

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    /**
     * Returns the stored list reference, not a copy, so adding or removing entries through it
     * changes this bean.
     */
    public List<InsuranceInfoListDTO> getInsuranceInfoList() {
        return insuranceInfoList;
    }

    public void setInsuranceInfoList(List<InsuranceInfoListDTO> insuranceInfoList) {
        this.insuranceInfoList = insuranceInfoList;
    }

    public boolean isInsured() {
        return insured;
    }

    public void setInsured(boolean insured) {
        this.insured = insured;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public String getUnitCarValuation() {
        return unitCarValuation;
    }

    public void setUnitCarValuation(String unitCarValuation) {
        this.unitCarValuation = unitCarValuation;
    }

    /**
     * Static, so instances hold no reference to an enclosing DabanCarMsgBean and can be created on
     * their own. Each holds seven String fields, all null until set.
     */
    public static class InsuranceInfoListDTO {
        private String carPlateNumber;
        private String guarantyNo;
        private String guarantyProductName;
        private String guarantyStatus;
        private String insuredName;
        private String insuredNumber;
        private String vehicleNumber;

        public String getGuarantyProductName() {
            return guarantyProductName;
        }

        public void setGuarantyProductName(String guarantyProductName) {
            this.guarantyProductName = guarantyProductName;
        }

        public String getGuarantyNo() {
            return guarantyNo;
        }

        public void setGuarantyNo(String guarantyNo) {
            this.guarantyNo = guarantyNo;
        }

        public String getGuarantyStatus() {
            return guarantyStatus;
        }

        public void setGuarantyStatus(String guarantyStatus) {
            this.guarantyStatus = guarantyStatus;
        }

        public String getCarPlateNumber() {
            return carPlateNumber;
        }

        public void setCarPlateNumber(String carPlateNumber) {
            this.carPlateNumber = carPlateNumber;
        }

        public String getInsuredName() {
            return insuredName;
        }

        public void setInsuredName(String insuredName) {
            this.insuredName = insuredName;
        }

        public String getInsuredNumber() {
            return insuredNumber;
        }

        public void setInsuredNumber(String insuredNumber) {
            this.insuredNumber = insuredNumber;
        }

        public String getVehicleNumber() {
            return vehicleNumber;
        }

        public void setVehicleNumber(String vehicleNumber) {
            this.vehicleNumber = vehicleNumber;
        }
    }
}
