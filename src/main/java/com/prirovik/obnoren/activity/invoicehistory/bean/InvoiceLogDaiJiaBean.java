/*
 * One row of an invoice history: id, creation time, total, business type, status and mode, all
 * read-only through getters.
 */
package com.prirovik.obnoren.activity.invoicehistory.bean;

public class InvoiceLogDaiJiaBean {
    private int id;
    private String createTime;
    /**
     * A double here, unlike the string sumTotal of the detail bean, so it may need formatting
     * before display.
     */
    private double sumTotal;
    private int bizType;
    private int status;
    private int invoiceModeType;

    public int getId() {
        return id;
    }

    public String getCreateTime() {
        return createTime;
    }

    public double getSumTotal() {
        return sumTotal;
    }

    public int getBizType() {
        return bizType;
    }

    public int getStatus() {
        return status;
    }

    public int getInvoiceModeType() {
        return invoiceModeType;
    }
}
