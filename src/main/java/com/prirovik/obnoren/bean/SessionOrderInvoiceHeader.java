/*
 * Holds one invoice header: a person or enterprise name, a type code, the tax number, bank deposit
 * and account, the business address and phone, and a number. Only invoiceRiseId, email and remarks
 * have setters, so these three are the only values code can change after the header is built.
 */
package com.prirovik.obnoren.bean;

public class SessionOrderInvoiceHeader {
    private String invoiceRiseId;
    private String email;
    private String remarks;
    private String personname;
    private String enterprisename;
    private int type;
    private String taxNumber;
    private String bankDeposit;
    private String bankAccount;
    private String businessAddress;
    private String businessPhone;
    private String number;

    public String getInvoiceRiseId() {
        return invoiceRiseId;
    }

    /**
     * The id has a setter, like email and remarks.
     */
    public void setInvoiceRiseId(String invoiceRiseId) {
        this.invoiceRiseId = invoiceRiseId;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getPersonname() {
        return personname;
    }

    public String getEnterprisename() {
        return enterprisename;
    }

    /**
     * type is an int code that reads 0 when never set.
     */
    public int getType() {
        return type;
    }

    public String getTaxNumber() {
        return taxNumber;
    }

    public String getBankDeposit() {
        return bankDeposit;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public String getBusinessAddress() {
        return businessAddress;
    }

    public String getBusinessPhone() {
        return businessPhone;
    }

    public String getNumber() {
        return number;
    }
}
