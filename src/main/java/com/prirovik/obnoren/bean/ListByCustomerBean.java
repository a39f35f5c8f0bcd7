/*
 * Wraps one list of invoice enterprise entries whose element type is nested in OptionInvoiceBean.
 * The list is null until set.
 */
package com.prirovik.obnoren.bean;

import java.util.List;

public class ListByCustomerBean {

    private List<OptionInvoiceBean.InvoiceEnterprise> list;

    public List<OptionInvoiceBean.InvoiceEnterprise> getList() {
        return list;
    }

    public void setList(List<OptionInvoiceBean.InvoiceEnterprise> list) {
        this.list = list;
    }
}
