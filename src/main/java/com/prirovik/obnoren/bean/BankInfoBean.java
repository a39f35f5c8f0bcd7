/*
 * A bank card record: number, bank name, holder name, subbranch, phone, review status and id. It
 * is Serializable, so it can be passed in a Bundle.
 */
package com.prirovik.obnoren.bean;

import java.io.Serializable;

public class BankInfoBean implements Serializable {
    private String number;
    private String bankname;
    private String name;
    private String subbranch;
    private String phone;
    /**
     * reviewStatus and id have only getters, while the five fields above can also be set.
     */
    private String reviewStatus;
    /**
     * A string here, unlike the int ids of the other beans.
     */
    private String id;

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getBankname() {
        return bankname;
    }

    public void setBankname(String bankname) {
        this.bankname = bankname;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSubbranch() {
        return subbranch;
    }

    public void setSubbranch(String subbranch) {
        this.subbranch = subbranch;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getReviewStatus() {
        return reviewStatus;
    }

    public String getId() {
        return id;
    }
}
