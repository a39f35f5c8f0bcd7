/*
 * Read-only record of four strings: a time, a number, a verify phone and number_digital, with the
 * names kept as they stand.
 */
package com.prirovik.obnoren.bean;

public class ServiceBean {
    private String time;
    private String number;
    private String car_service_verifyphone;
    private String number_digital;

    public String getTime() {
        return time;
    }

    public String getNumber() {
        return number;
    }

    public String getCar_service_verifyphone() {
        return car_service_verifyphone;
    }

    public String getNumber_digital() {
        return number_digital;
    }
}
