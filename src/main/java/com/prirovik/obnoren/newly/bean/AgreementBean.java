/*
 * Carries one agreement: its title, its content and a pdfUrl, all read-only strings.
 */
package com.prirovik.obnoren.newly.bean;

public class AgreementBean {
    private String agreementContent;
    private String pdfUrl;
    private String agreementTitle;

    public String getAgreementContent() {
        return agreementContent;
    }

    public String getPdfUrl() {
        return pdfUrl;
    }

    public String getAgreementTitle() {
        return agreementTitle;
    }
}
