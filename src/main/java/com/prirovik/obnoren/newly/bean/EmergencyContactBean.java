/*
 * An emergency contact's name and phone, read through getCantactName and getCantactPhone.
 */
package com.prirovik.obnoren.newly.bean;

public class EmergencyContactBean {
    private String cantactName;
    private String cantactPhone;

    public String getCantactName() {
        return cantactName;
    }

    public String getCantactPhone() {
        return cantactPhone;
    }
}
