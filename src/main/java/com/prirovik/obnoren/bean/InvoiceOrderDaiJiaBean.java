/*
 * Holds a shorter order row for invoicing: number, paid amount as text, type and status as ints,
 * and time, origin and destination as text. Only selected has a setter; the other fields stay as
 * filled or at their Java defaults.
 */
package com.prirovik.obnoren.bean;

public class InvoiceOrderDaiJiaBean {
    private boolean selected;
    private String orderNo;
    private String payAmount;
    private int orderType;
    private String orderTime;
    private String origin;
    private String destination;
    private int status;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public int getOrderType() {
        return orderType;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public String getOrigin() {
        return origin;
    }

    public String getDestination() {
        return destination;
    }

    public int getStatus() {
        return status;
    }
}
