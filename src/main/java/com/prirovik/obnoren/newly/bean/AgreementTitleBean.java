/*
 * Pairs an agreement title with a dictCode string; both can only be read.
 */
package com.prirovik.obnoren.newly.bean;

public class AgreementTitleBean {
    private String dictCode;
    private String agreementTitle;

    public String getDictCode() {
        return dictCode;
    }

    public String getAgreementTitle() {
        return agreementTitle;
    }
}
