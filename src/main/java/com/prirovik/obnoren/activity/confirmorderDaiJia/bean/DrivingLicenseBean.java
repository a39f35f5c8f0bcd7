/*
 * Holds a single name string, exposed only through a getter.
 */
package com.prirovik.obnoren.activity.confirmorderDaiJia.bean;

public class DrivingLicenseBean {
    private String name;

    public String getName() {
        return name;
    }
}
