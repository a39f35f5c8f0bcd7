/*
 * Links a userId to a companyId and companyName, with an integer bindingStatus whose codes this
 * class does not interpret.
 */
package com.prirovik.obnoren.newly.bean;

public class BindingStatusBean {
    private String companyId;
    private String companyName;
    private String userId;
    private int bindingStatus;

    public String getCompanyId() {
        return companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getUserId() {
        return userId;
    }

    public int getBindingStatus() {
        return bindingStatus;
    }
}
