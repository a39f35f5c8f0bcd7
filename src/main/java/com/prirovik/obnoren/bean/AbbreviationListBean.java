/*
 * Holds three strings for one entry: an abbreviation, its label colour and an mchId. Each is read
 * and written through plain accessors with no checks, so any field stays null until it is set.
 */
package com.prirovik.obnoren.bean;

public class AbbreviationListBean {
    private String abbreviation;
    private String labelColor;
    private String mchId;

    public String getAbbreviation() {
        return abbreviation;
    }

    public void setAbbreviation(String abbreviation) {
        this.abbreviation = abbreviation;
    }

    public String getMchId() {
        return mchId;
    }

    public void setMchId(String mchId) {
        this.mchId = mchId;
    }

    public String getLabelColor() {
        return labelColor;
    }

    public void setLabelColor(String labelColor) {
        this.labelColor = labelColor;
    }
}
