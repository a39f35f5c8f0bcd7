/*
 * Plain data holder for app upgrade information, with one getter and one setter per field. The
 * only getter with logic is the download getter, which turns a null or empty value into an empty
 * string. Every flag here, such as force-update, replace-same-version and white-user, is kept as
 * text rather than as a boolean, so callers must compare strings.
 */
package com.prirovik.obnoren.update;

import android.text.TextUtils;

public class VersionBean {

    /**
     * Starts at 0, and the link starts at "", so these two read as 0 and empty text when the data
     * never sets them. The other String fields stay null until set.
     */
    private int customerAndroidWebUpgradeState = 0;
    private String customerAndroidWebUpgradeLink = "";
    /**
     * An int, so it reads as 0 when never set.
     */
    private int baseAndroidCustomer;
    private String customerAndroidVersionName;
    private String customerAndroidLog;
    private String customerAndroidVersionNum;
    private String customerAndroidDownload;
    /**
     * Kept as a String, not a boolean, so a caller has to compare it with the server's value
     * instead of testing it directly.
     */
    private String customerAndroidIsForceupdate;
    /**
     * 是否允许装入相同版本
     */
    private String isReplaceSameVersion;
    /**
     * 是否允许装入相同版本(用户端升级)
     */
    private String isCustomerReplaceSameVersion;
    /**
     * 是否允许装入相同版本(司机端升级)
     */
    private String isDriverReplaceSameVersion;
    /**
     * Text flag like the others. No getter here interprets it.
     */
    private String isUpdateWhiteUser;

    public String getIsCustomerReplaceSameVersion() {
        return isCustomerReplaceSameVersion;
    }

    public void setIsCustomerReplaceSameVersion(String isCustomerReplaceSameVersion) {
        this.isCustomerReplaceSameVersion = isCustomerReplaceSameVersion;
    }

    public String getIsDriverReplaceSameVersion() {
        return isDriverReplaceSameVersion;
    }

    public void setIsDriverReplaceSameVersion(String isDriverReplaceSameVersion) {
        this.isDriverReplaceSameVersion = isDriverReplaceSameVersion;
    }

    public String getIsReplaceSameVersion() {
        return isReplaceSameVersion;
    }

    public void setIsReplaceSameVersion(String isReplaceSameVersion) {
        this.isReplaceSameVersion = isReplaceSameVersion;
    }

    public String getIsUpdateWhiteUser() {
        return isUpdateWhiteUser;
    }

    public void setIsUpdateWhiteUser(String isUpdateWhiteUser) {
        this.isUpdateWhiteUser = isUpdateWhiteUser;
    }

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
        // TextUtils.isEmpty is true for both null and a zero-length string, so a null field comes
        // back as "" and this getter never returns null. The other String getters can return null.
        if (TextUtils.isEmpty(customerAndroidDownload)){
            return "";
        }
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
