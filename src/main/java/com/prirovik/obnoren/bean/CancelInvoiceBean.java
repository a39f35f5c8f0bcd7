/*
 * Two public boolean flags, both false until set.
 */
package com.prirovik.obnoren.bean;

public class CancelInvoiceBean {

    public boolean hasPaidTax;//是否已交保证金
    public boolean hasDriverPick;//是否有司机接单
}
