/*
 * Holds three values read together: two strings kept as raw text and one int. No parsing is done
 * here, so callers must read nextModifyTime's format and canModifyLabel's values themselves.
 */
package com.dalriza.common.bean;

public class CanModifyLabelBean {
    private String modifyLabelTimeliness;
    private String nextModifyTime;
    private int canModifyLabel;

    public String getModifyLabelTimeliness() {
        return modifyLabelTimeliness;
    }

    public void setModifyLabelTimeliness(String modifyLabelTimeliness) {
        this.modifyLabelTimeliness = modifyLabelTimeliness;
    }

    public String getNextModifyTime() {
        return nextModifyTime;
    }

    public void setNextModifyTime(String nextModifyTime) {
        this.nextModifyTime = nextModifyTime;
    }

    public int getCanModifyLabel() {
        return canModifyLabel;
    }

    public void setCanModifyLabel(int canModifyLabel) {
        this.canModifyLabel = canModifyLabel;
    }
}
