/*
 * Plain mutable holder for app-version data, where each getter and setter reads or writes its
 * field directly with no checks or conversion. Only the web-upgrade state and link get explicit
 * defaults (0 and an empty string). The other String fields start as null, and baseAndroidCustomer
 * starts as 0, until their setters run.
 */
package com.prirovik.obnoren.bean;

public class VersionBean {
    private int baseAndroidCustomer;
    private String customerAndroidVersionName;
    /**
     * All four values are held as raw Strings and nothing here parses them, so callers must read
     * the version number and force-update flag themselves. Each stays null until its setter is
     * called.
     */
    private String customerAndroidLog,customerAndroidVersionNum,customerAndroidDownload,customerAndroidIsForceupdate;
    /**
     * Explicitly starts at 0, so an instance whose setter is never called reads as 0 rather than
     * as some other marker.
     */
    private int customerAndroidWebUpgradeState=0;
    /**
     * Starts as an empty string rather than null, so the getter returns a non-null value unless a
     * setter is later passed null.
     */
    private String customerAndroidWebUpgradeLink="";

    public int getCustomerAndroidWebUpgradeState() {
        return customerAndroidWebUpgradeState;
    }

    public void setCustomerAndroidWebUpgradeState(int customerAndroidWebUpgradeState) {
        this.customerAndroidWebUpgradeState = customerAndroidWebUpgradeState;
    }

    public String getCustomerAndroidWebUpgradeLink() {
        return customerAndroidWebUpgradeLink;
    }

    public void setCustomerAndroidWebUpgradeLink(String customerAndroidWebUpgradeLink) {
        this.customerAndroidWebUpgradeLink = customerAndroidWebUpgradeLink;
    }

    public int getBaseAndroidCustomer() {
        return baseAndroidCustomer;
    }

    public void setBaseAndroidCustomer(int baseAndroidCustomer) {
        this.baseAndroidCustomer = baseAndroidCustomer;
    }

    public String getCustomerAndroidVersionName() {
        return customerAndroidVersionName;
    }

    public void setCustomerAndroidVersionName(String customerAndroidVersionName) {
        this.customerAndroidVersionName = customerAndroidVersionName;
    }
    public String getCustomerAndroidLog() {
        return customerAndroidLog;
    }

    public void setCustomerAndroidLog(String customerAndroidLog) {
        this.customerAndroidLog = customerAndroidLog;
    }


    public String getCustomerAndroidVersionNum() {
        return customerAndroidVersionNum;
    }

    public void setCustomerAndroidVersionNum(String customerAndroidVersionNum) {
        this.customerAndroidVersionNum = customerAndroidVersionNum;
    }

    public String getCustomerAndroidDownload() {
        return customerAndroidDownload;
    }

    public void setCustomerAndroidDownload(String customerAndroidDownload) {
        this.customerAndroidDownload = customerAndroidDownload;
    }

    public String getCustomerAndroidIsForceupdate() {
        return customerAndroidIsForceupdate;
    }

    public void setCustomerAndroidIsForceupdate(String customerAndroidIsForceupdate) {
        this.customerAndroidIsForceupdate = customerAndroidIsForceupdate;
    }
}
