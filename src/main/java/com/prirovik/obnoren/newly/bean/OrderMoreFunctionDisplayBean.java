/*
 * Holds one int flag, invoicableState, behind a getter and setter; an unset bean reads 0, which is
 * neither of the documented values.
 */
package com.prirovik.obnoren.newly.bean;

public class OrderMoreFunctionDisplayBean {

    //是否可开票 1是 2否
    int invoicableState;

    public int getInvoicableState() {
        return invoicableState;
    }

    public void setInvoicableState(int invoicableState) {
        this.invoicableState = invoicableState;
    }
}
