/*
 * Holds three strings: passenger phone, contact-person type and payer type, each with a plain
 * getter and setter. It implements Serializable, and every field is a String, so instances can go
 * through Java serialization.
 */
package com.prirovik.obnoren.activity.friendhelp.bean;

import java.io.Serializable;

public class FriendHelpBean implements Serializable {
    private String passengerPhone;

    private String contactPersonType;

    private String payerType;

    public String getPayerType() {
        return payerType;
    }

    public void setPayerType(String payerType) {
        this.payerType = payerType;
    }

    public String getContactPersonType() {
        return contactPersonType;
    }

    public void setContactPersonType(String contactPersonType) {
        this.contactPersonType = contactPersonType;
    }

    public String getPassengerPhone() {
        return passengerPhone;
    }

    public void setPassengerPhone(String passengerPhone) {
        this.passengerPhone = passengerPhone;
    }
}
