/*
 * Holds one invoice header with a type code and a person or enterprise name, tax, bank and
 * business contact details, an id, default and auth codes, an email, a legal person and a show
 * flag. Most identity and contact fields have both a getter and a setter, so the record can be
 * edited in place. defaultX, email, legalPerson and authStatus have only getters, and rise_id has
 * only a setter. The class is Serializable, so the whole record can go into a Bundle or an Intent
 * extra.
 */
package com.prirovik.obnoren.bean;

import java.io.Serializable;

public class TaiTouBean implements Serializable {
    /**
     * type is an int code that reads 0 until set.
     */
    private int type;
    private String personname;
    private String number;
    private String enterprisename;
    private String taxNumber;
    private String bankDeposit;
    private String bankAccount;
    private String businessAddress;
    private String businessPhone;
    /**
     * The id is an int here, while rise_id below is a String.
     */
    private int id;
    /**
     * An int code read only through getDefaultX; it reads 0 when unset.
     */
    private int defaultX;
    private String email;
    private String legalPerson;
    /**
     * The only boolean; it is false until setShow is called.
     */
    private boolean show;
    private int authStatus;
    /**
     * Set through setRise_id but never read back inside this class.
     */
    private String rise_id;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getPersonname() {
        return personname;
    }

    public void setPersonname(String personname) {
        this.personname = personname;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getEnterprisename() {
        return enterprisename;
    }

    public void setEnterprisename(String enterprisename) {
        this.enterprisename = enterprisename;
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

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getDefaultX() {
        return defaultX;
    }

    public String getEmail() {
        return email;
    }

    public String getLegalPerson() {
        return legalPerson;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public int getAuthStatus() {
        return authStatus;
    }

    public void setRise_id(String rise_id) {
        this.rise_id = rise_id;
    }
}
