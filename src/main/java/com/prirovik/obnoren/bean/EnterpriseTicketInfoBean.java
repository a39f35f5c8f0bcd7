/*
 * Holds an enterprise's registration record: several identifying numbers and text fields as
 * strings, plus an int code, a message string and a boolean flag. Each field has a plain getter
 * and setter that does no validation.
 */
package com.prirovik.obnoren.bean;

public class EnterpriseTicketInfoBean {

    private String businessRegistrationNo;
    /**
     * As a primitive int, code reads 0 when never set.
     */
    private int code;
    private String enterpriseName;
    /**
     * As a primitive boolean, is3To1 reads false when never set, and that cannot be told apart
     * from an explicit false.
     */
    private boolean is3To1;
    private String message;
    private String organizationCode;
    private String registeredAddress;
    private String taxNumber;
    /**
     * The identifying numbers are kept as strings, which keeps leading zeros and letters that a
     * numeric type would lose.
     */
    private String unifiedCreditCode;

    public String getBusinessRegistrationNo() {
        return businessRegistrationNo;
    }

    public void setBusinessRegistrationNo(String businessRegistrationNo) {
        this.businessRegistrationNo = businessRegistrationNo;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getEnterpriseName() {
        return enterpriseName;
    }

    public void setEnterpriseName(String enterpriseName) {
        this.enterpriseName = enterpriseName;
    }

    /**
     * The getter name is formed by putting "is" in front of the field name. A bean tool therefore
     * sees the property as is3To1, and renaming this method changes what the tool sees.
     */
    public boolean isIs3To1() {
        return is3To1;
    }

    public void setIs3To1(boolean is3To1) {
        this.is3To1 = is3To1;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getOrganizationCode() {
        return organizationCode;
    }

    public void setOrganizationCode(String organizationCode) {
        this.organizationCode = organizationCode;
    }

    public String getRegisteredAddress() {
        return registeredAddress;
    }

    public void setRegisteredAddress(String registeredAddress) {
        this.registeredAddress = registeredAddress;
    }

    public String getTaxNumber() {
        return taxNumber;
    }

    public void setTaxNumber(String taxNumber) {
        this.taxNumber = taxNumber;
    }

    public String getUnifiedCreditCode() {
        return unifiedCreditCode;
    }

    public void setUnifiedCreditCode(String unifiedCreditCode) {
        this.unifiedCreditCode = unifiedCreditCode;
    }
}
