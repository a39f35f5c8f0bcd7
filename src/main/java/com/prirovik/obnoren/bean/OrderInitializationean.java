/*
 * Groups three parts of an order form: the previous order's route and contacts, a coupon summary,
 * and an invoice header. Every class here implements Serializable and holds only Strings, ints and
 * these nested types, so the whole graph can be written with Java serialization. The outer class
 * has getters only, and the invoice header is the only part with setters, so it is the only part a
 * caller can edit.
 */
package com.prirovik.obnoren.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding, removing
 * or renaming members changes that id, and reading older serialized forms then throws
 * InvalidClassException.
 */
public class OrderInitializationean implements Serializable {
    private PreviousOrder previousOrder;
    private CouponBean coupon;
    private OrderInvoiceHeader orderInvoiceHeader;

    public PreviousOrder getPreviousOrder() {
        return previousOrder;
    }

    public CouponBean getCoupon() {
        return coupon;
    }

    public OrderInvoiceHeader getOrderInvoiceHeader() {
        return orderInvoiceHeader;
    }

    /**
     * Holds the coupon count and the total deductible money as Strings, with no setters and no
     * parsing.
     */
    public static class CouponBean implements Serializable {
        private String count;
        private String deductibleMoneySum;

        public String getCount() {
            return count;
        }

        public String getDeductibleMoneySum() {
            return deductibleMoneySum;
        }
    }

    /**
     * Invoice header in which every field has a getter and setter, so a caller can fill or edit
     * each one separately.
     */
    public static class OrderInvoiceHeader implements Serializable {
        private String invoiceRiseId;
        private String email;
        private String remark;
        private String personname;
        private String enterprisename;
        /**
         * type is an int code, 0 by default. The class never checks it against the other fields,
         * so personname, enterprisename, taxNumber and the bank fields may all be set whatever
         * type holds.
         */
        private int type;
        private String taxNumber;
        private String bankDeposit;
        private String bankAccount;
        private String businessAddress;
        private String businessPhone;
        private String number;

        public String getInvoiceRiseId() {
            return invoiceRiseId;
        }

        public void setInvoiceRiseId(String invoiceRiseId) {
            this.invoiceRiseId = invoiceRiseId;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getPersonname() {
            return personname;
        }

        public void setPersonname(String personname) {
            this.personname = personname;
        }

        public String getEnterprisename() {
            return enterprisename;
        }

        public void setEnterprisename(String enterprisename) {
            this.enterprisename = enterprisename;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getTaxNumber() {
            return taxNumber;
        }

        public void setTaxNumber(String taxNumber) {
            this.taxNumber = taxNumber;
        }

        public String getBankDeposit() {
            return bankDeposit;
        }

        public void setBankDeposit(String bankDeposit) {
            this.bankDeposit = bankDeposit;
        }

        public String getBankAccount() {
            return bankAccount;
        }

        public void setBankAccount(String bankAccount) {
            this.bankAccount = bankAccount;
        }

        public String getBusinessAddress() {
            return businessAddress;
        }

        public void setBusinessAddress(String businessAddress) {
            this.businessAddress = businessAddress;
        }

        public String getBusinessPhone() {
            return businessPhone;
        }

        public void setBusinessPhone(String businessPhone) {
            this.businessPhone = businessPhone;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }
    }

    /**
     * Route of the previous order as two matching groups. The destination side has a Lola string,
     * name, address, city, district and province, plus the pickman and pickphone contact. The
     * origin side has the same fields, plus the startman and startphone contact. All are read-only
     * Strings.
     */
    public static class PreviousOrder implements Serializable {
        /**
         * Each Lola value is kept as one String, and splitting it into parts is left to callers.
         */
        private String destinationLola;
        private String destinationAddress;
        private String destination;
        private String destinationCity;
        private String destinationDistrict;
        private String destinationProvince;
        private String pickman;
        private String pickphone;
        private String originLola;
        private String origin;
        private String originAddress;
        private String originCity;
        private String originDistrict;
        private String originProvince;
        private String startman;
        private String startphone;

        public String getDestinationLola() {
            return destinationLola;
        }

        public String getDestinationAddress() {
            return destinationAddress;
        }

        public String getDestination() {
            return destination;
        }

        public String getDestinationCity() {
            return destinationCity;
        }

        public String getDestinationDistrict() {
            return destinationDistrict;
        }

        public String getDestinationProvince() {
            return destinationProvince;
        }

        public String getPickman() {
            return pickman;
        }

        public String getPickphone() {
            return pickphone;
        }

        public String getOriginLola() {
            return originLola;
        }

        public String getOrigin() {
            return origin;
        }

        public String getOriginAddress() {
            return originAddress;
        }

        public String getOriginCity() {
            return originCity;
        }

        public String getOriginDistrict() {
            return originDistrict;
        }

        public String getOriginProvince() {
            return originProvince;
        }

        public String getStartman() {
            return startman;
        }

        public String getStartphone() {
            return startphone;
        }
    }
}
