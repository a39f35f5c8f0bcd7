/*
 * Holds one contact phone number as a string, null until its setter is called.
 */
package com.prirovik.obnoren.activity.confirmorderDaiJiaMap.bean;

public class EmergencyContactBean {


    private String cantactPhone;

    public String getCantactPhone() {
        return cantactPhone;
    }

    public void setCantactPhone(String cantactPhone) {
        this.cantactPhone = cantactPhone;
    }
}
