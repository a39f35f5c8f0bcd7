/*
 * A serializable value holder of three strings, each with a getter and setter and no logic, so
 * every field stays null until a deserializer or caller sets it.
 */
package com.dalriza.common.bean;

import java.io.Serializable;

/**
 * An agreement's detail: its type, title and the brief of what changed.
 */
public class AgreementTypeBean implements Serializable {
    private String agreementType;
    private String title;
    private String agreementUpdateBrief;

    public String getAgreementType() {
        return agreementType;
    }

    public void setAgreementType(String agreementType) {
        this.agreementType = agreementType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAgreementUpdateBrief() {
        return agreementUpdateBrief;
    }

    public void setAgreementUpdateBrief(String agreementUpdateBrief) {
        this.agreementUpdateBrief = agreementUpdateBrief;
    }
}
