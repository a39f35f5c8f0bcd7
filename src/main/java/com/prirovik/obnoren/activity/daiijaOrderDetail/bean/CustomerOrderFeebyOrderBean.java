/*
 * Holds one text value, totalWithTip, which stays null until its setter runs and is never parsed
 * here.
 */
package com.prirovik.obnoren.activity.daiijaOrderDetail.bean;

public class CustomerOrderFeebyOrderBean {

    private String totalWithTip;

    public String getTotalWithTip() {
        return totalWithTip;
    }

    public void setTotalWithTip(String totalWithTip) {
        this.totalWithTip = totalWithTip;
    }
}
