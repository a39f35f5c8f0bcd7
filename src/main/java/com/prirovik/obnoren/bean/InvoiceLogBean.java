/*
 * Carries one invoice log record: numeric id, status, type and several int codes, ctime and utime
 * as longs, and the names, sum, email and quantity as text. The class has no setter or
 * constructor, so its own code never writes a field. Unassigned ints and longs read as 0 and
 * strings as null.
 */
package com.prirovik.obnoren.bean;

public class InvoiceLogBean {
    private int id;
    private int status;
    private long ctime;
    private long utime;
    private int type;
    private String personname;
    private String risename;
    /**
     * sumTotal and invoiceQuantity are strings, so a caller that compares or adds them has to
     * parse them first.
     */
    private String sumTotal;
    private String email;
    private int bizType;
    private int invoiceModeType;
    private int expressState;
    private int invoiceType;
    private String invoiceQuantity;

    public int getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }

    public long getCtime() {
        return ctime;
    }

    public long getUtime() {
        return utime;
    }

    public int getType() {
        return type;
    }

    public String getPersonname() {
        return personname;
    }

    public String getRisename() {
        return risename;
    }

    public String getSumTotal() {
        return sumTotal;
    }

    public String getEmail() {
        return email;
    }

    public int getBizType() {
        return bizType;
    }

    public int getInvoiceModeType() {
        return invoiceModeType;
    }

    public int getExpressState() {
        return expressState;
    }

    public int getInvoiceType() {
        return invoiceType;
    }

    public String getInvoiceQuantity() {
        return invoiceQuantity;
    }
}
