/*
 * Holds the result of a signing pre-submit: an order number, a processed order number, an ignored
 * count, a contract number, the signer name, a status code and a verify URL. Each is returned
 * unchanged by its getter.
 */
package com.prirovik.obnoren.bean;

public class OtherSignPreSubmitBean {

    private String orderno;
    private String processedOrderno;
    /**
     * Boxed Integer, so the value stays null when absent. Assigning getIgnoredCount() or
     * getSignStatus() to an int when unset throws NullPointerException.
     */
    private Integer ignoredCount;
    private String contractNo;
    private String signerName;
    private Integer signStatus;
    /**
     * Stored and returned as a plain string; the class opens or checks nothing.
     */
    private String verifyUrl;
    public String getOrderno() {
        return orderno;
    }

    public void setOrderno(String orderno) {
        this.orderno = orderno;
    }
    public String getProcessedOrderno() {
        return processedOrderno;
    }

    public void setProcessedOrderno(String processedOrderno) {
        this.processedOrderno = processedOrderno;
    }
    public Integer getIgnoredCount() {
        return ignoredCount;
    }

    public void setIgnoredCount(Integer ignoredCount) {
        this.ignoredCount = ignoredCount;
    }
    public String getContractNo() {
        return contractNo;
    }

    public void setContractNo(String contractNo) {
        this.contractNo = contractNo;
    }
    public String getSignerName() {
        return signerName;
    }

    public void setSignerName(String signerName) {
        this.signerName = signerName;
    }
    public Integer getSignStatus() {
        return signStatus;
    }

    public void setSignStatus(Integer signStatus) {
        this.signStatus = signStatus;
    }
    public String getVerifyUrl() {
        return verifyUrl;
    }

    public void setVerifyUrl(String verifyUrl) {
        this.verifyUrl = verifyUrl;
    }
}
