/*
 * Holds one detail line: a name, money as text, a long time, an order number and taxationAmount as
 * a double. Money and tax therefore use different types and need converting before they are
 * combined.
 */
package com.prirovik.obnoren.bean;

public class MingxiBean {
    private String name;
    private String money;
    private long time;
    private String orderno;
    private double taxationAmount;

    public String getName() {
        return name;
    }

    public String getMoney() {
        return money;
    }

    public long getTime() {
        return time;
    }

    public String getOrderno() {
        return orderno;
    }

    public double getTaxationAmount() {
        return taxationAmount;
    }
}
