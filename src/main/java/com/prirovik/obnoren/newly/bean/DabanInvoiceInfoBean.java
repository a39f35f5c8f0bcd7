/*
 * Pairs an invoice type and an invoice state, each an int code with its own descriptive String,
 * plus an availability flag.
 */
package com.prirovik.obnoren.newly.bean;

public class DabanInvoiceInfoBean {
    /**
     * The int codes and their Desc strings are set separately and never cross-checked, so a caller
     * can store a code and a description that disagree. Unset codes read 0 and invoiceAvailable
     * reads false.
     */
    private int invoiceType;
    private String invoiceTypeDesc;
    private int invoiceState;
    private String invoiceStateDesc;
    private boolean invoiceAvailable;

    public int getInvoiceType() {
        return invoiceType;
    }

    public void setInvoiceType(int invoiceType) {
        this.invoiceType = invoiceType;
    }

    public String getInvoiceTypeDesc() {
        return invoiceTypeDesc;
    }

    public void setInvoiceTypeDesc(String invoiceTypeDesc) {
        this.invoiceTypeDesc = invoiceTypeDesc;
    }

    public int getInvoiceState() {
        return invoiceState;
    }

    public void setInvoiceState(int invoiceState) {
        this.invoiceState = invoiceState;
    }

    public String getInvoiceStateDesc() {
        return invoiceStateDesc;
    }

    public void setInvoiceStateDesc(String invoiceStateDesc) {
        this.invoiceStateDesc = invoiceStateDesc;
    }

    public boolean isInvoiceAvailable() {
        return invoiceAvailable;
    }

    public void setInvoiceAvailable(boolean invoiceAvailable) {
        this.invoiceAvailable = invoiceAvailable;
    }
}
