/*
 * Holds the user-label rule settings as strings only, including the true/false flags, the hour
 * interval and the type code, with no parsing or checks.
 */
package com.dalriza.common.bean;

public class UserLabelRuleBean {
    private String isLabelPagePopUp; //否	string(1)	用户标签页（true:自动弹出页面 / false:手动输入验证码）
    /**
     * Kept as text, so a caller needing the hour count must parse it and handle null or
     * non-numeric values itself.
     */
    private String ejectionInterval; //是	string	底部弹框间隔时间（单位：小时）如：24小时之后才可以弹出一个
    /**
     * The flag fields compare as strings; a null field equals neither the true nor the false text.
     */
    private String isServiceEnabled; //是	string(1)	是否使用服务（true:可用 / false:不可用）
    private String isDisplayEntrance; //是	string(1)	是否显示入口（true:显示 / false:不显示）
    private String labelRuleType; //是	string(1)	标签入口类型（1:底部导航栏 / 2:设计师账号-我的模块要显示）

    public String getIsLabelPagePopUp() {
        return isLabelPagePopUp;
    }

    public void setIsLabelPagePopUp(String isLabelPagePopUp) {
        this.isLabelPagePopUp = isLabelPagePopUp;
    }

    public String getEjectionInterval() {
        return ejectionInterval;
    }

    public void setEjectionInterval(String ejectionInterval) {
        this.ejectionInterval = ejectionInterval;
    }

    public String getIsServiceEnabled() {
        return isServiceEnabled;
    }

    public void setIsServiceEnabled(String isServiceEnabled) {
        this.isServiceEnabled = isServiceEnabled;
    }

    public String getIsDisplayEntrance() {
        return isDisplayEntrance;
    }

    public void setIsDisplayEntrance(String isDisplayEntrance) {
        this.isDisplayEntrance = isDisplayEntrance;
    }

    public String getLabelRuleType() {
        return labelRuleType;
    }

    public void setLabelRuleType(String labelRuleType) {
        this.labelRuleType = labelRuleType;
    }
}
