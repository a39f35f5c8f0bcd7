/*
 * Read-only holder for one invoice's details: the order time, route, distance and amount, the
 * invoice title and tax fields, a contact email, and a list of PDF entries. Every field is private
 * and has a getter but no setter, and the class declares no constructor. Its values can therefore
 * be filled in only by reflection, for example by a JSON mapper.
 */
package com.prirovik.obnoren.activity.invoicehistory.bean;

import java.util.List;

public class DaiJiaInvoiceDetailBean {
    private String orderTime;
    private String originCity;
    private String originProvince;
    /**
     * Distance and amounts are kept as strings, so any arithmetic needs parsing first.
     */
    private String distance;
    private String destinationCity;
    private String destinationProvince;
    private String orderAmount;
    /**
     * status, type and invoiceModeType are integer codes whose meanings are not defined in this
     * class. Each reads 0 when never filled in.
     */
    private int status;
    private int type;
    private String personname;
    private String number;
    private String risename;
    private String taxpayerno;
    private String businessPhone;
    private String businessAddress;
    private String bankDeposit;
    private String bankAccount;
    private String sumTotal;
    private String email;
    /**
     * Null unless filled in, so check it before iterating.
     */
    private List<String> invoicePdfList;
    private int invoiceModeType;

    public String getOrderTime() {
        return orderTime;
    }

    public String getOriginCity() {
        return originCity;
    }

    public String getOriginProvince() {
        return originProvince;
    }

    public String getDistance() {
        return distance;
    }

    public String getDestinationCity() {
        return destinationCity;
    }

    public String getDestinationProvince() {
        return destinationProvince;
    }

    public String getOrderAmount() {
        return orderAmount;
    }

    public int getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }

    public String getPersonname() {
        return personname;
    }

    public String getNumber() {
        return number;
    }

    public String getRisename() {
        return risename;
    }

    public String getTaxpayerno() {
        return taxpayerno;
    }

    public String getBusinessPhone() {
        return businessPhone;
    }

    public String getBusinessAddress() {
        return businessAddress;
    }

    public String getBankDeposit() {
        return bankDeposit;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public String getSumTotal() {
        return sumTotal;
    }

    public String getEmail() {
        return email;
    }

    public List<String> getInvoicePdfList() {
        return invoicePdfList;
    }

    public int getInvoiceModeType() {
        return invoiceModeType;
    }
}
