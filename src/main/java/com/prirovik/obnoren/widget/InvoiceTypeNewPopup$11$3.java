/*
 * Answers the warning that the confirm listener shows when the owner's isShow flag is set.
 * selectOK does nothing. clearOK goes ahead with the owner's pre-validation using a copy of config
 * entry 1, the same call the ivSelect2 branch makes when no warning is needed.
 */
package com.prirovik.obnoren.widget;

import com.prirovik.obnoren.newly.activity.confirmorderjiuyuan.pop.DescNewPopup;

class InvoiceTypeNewPopup$11$3 implements DescNewPopup.SelectListener{
    final InvoiceTypeNewPopup$11 clickListener;

    InvoiceTypeNewPopup$11$3(InvoiceTypeNewPopup$11 clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void selectOK() {

    }

    @Override
    public void clearOK() {
        clickListener.owner.invoiceOrderCustomerPreValidation(clickListener.owner.copyInvoiceType(InvoiceTypeNewPopup.optionInvoiceInfo.getInvoiceTypeConfigRespList().get(1)));
    }

    @Override
    public void close() {

    }
}
