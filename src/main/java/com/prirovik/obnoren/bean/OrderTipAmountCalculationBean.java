/*
 * Public boxed fields that are read and written directly with no accessors. Each is null until
 * assigned.
 */
package com.prirovik.obnoren.bean;

public class OrderTipAmountCalculationBean {
    public Double totalAmount; //订单总费用含税
    public Double taxAmount;       //税费
    public String orderNo;           //订单号
    public Double tip;               //小费

}
