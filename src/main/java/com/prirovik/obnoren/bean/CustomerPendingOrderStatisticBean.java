/*
 * Holds a pending order count, a quote count and an order number. The counts are ints that read 0
 * until set, and the order number is a String left null until set.
 */
package com.prirovik.obnoren.bean;

public class CustomerPendingOrderStatisticBean {
    private int pendingOrderCount;
    private int quoteCount;
    private String orderno;

    public int getPendingOrderCount() {
        return pendingOrderCount;
    }

    public void setPendingOrderCount(int pendingOrderCount) {
        this.pendingOrderCount = pendingOrderCount;
    }

    public int getQuoteCount() {
        return quoteCount;
    }

    public void setQuoteCount(int quoteCount) {
        this.quoteCount = quoteCount;
    }

    public String getOrderno() {
        return orderno;
    }

    public void setOrderno(String orderno) {
        this.orderno = orderno;
    }
}
