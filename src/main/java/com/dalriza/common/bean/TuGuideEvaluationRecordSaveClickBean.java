/*
 * Holds the app type and the group-membership flag for a save click; inGroup is a boxed Boolean
 * and reads null until set.
 */
package com.dalriza.common.bean;

public class TuGuideEvaluationRecordSaveClickBean {
    private int appType; //是	int	APP端类型（1-App）
    private Boolean inGroup;//inGroup	是	Boolean	用户是否在群内，true - 在群内，false - 不在群内

    public int getAppType() {
        return appType;
    }

    public void setAppType(int appType) {
        this.appType = appType;
    }

    public Boolean getInGroup() {
        return inGroup;
    }

    public void setInGroup(Boolean inGroup) {
        this.inGroup = inGroup;
    }
}
