/*
 * Listener for the missing-invoice-info notice raised by InvoiceTypeNewPopup$9; both callbacks are
 * empty, so neither button changes the invoice popup.
 */
package com.prirovik.obnoren.widget;

class InvoiceTypeNewPopup$9$1 implements DescYuanPopup.SelectListener {
    final InvoiceTypeNewPopup$9 clickListener;

    InvoiceTypeNewPopup$9$1(InvoiceTypeNewPopup$9 clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void selectOK() {

    }

    @Override
    public void clearOK() {

    }
}
