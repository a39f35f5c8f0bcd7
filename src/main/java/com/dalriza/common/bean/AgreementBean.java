/*
 * Carries four string values for one agreement record, each with a getter and setter and no
 * checks, so any value reads as null until it is set.
 */
package com.dalriza.common.bean;

public class AgreementBean {
    private String agreementType;
    /**
     * Free text; this class enforces no set of allowed values.
     */
    private String state;
    private String agreementUpdateBrief;
    //协议类型字典值
    private String dictCode;

    public String getAgreementType() {
        return agreementType;
    }

    public void setAgreementType(String agreementType) {
        this.agreementType = agreementType;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getAgreementUpdateBrief() {
        return agreementUpdateBrief;
    }

    public void setAgreementUpdateBrief(String agreementUpdateBrief) {
        this.agreementUpdateBrief = agreementUpdateBrief;
    }

    public String getDictCode() {
        return dictCode;
    }

    public void setDictCode(String dictCode) {
        this.dictCode = dictCode;
    }
}
