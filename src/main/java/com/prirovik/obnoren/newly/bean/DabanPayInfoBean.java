/*
 * Holds payment data: order strings for several payment channels, an order number, an amount, and
 * int codes for channel and result. Each property is read and written directly, with nothing
 * chosen or derived inside the class.
 */
package com.prirovik.obnoren.newly.bean;

public class DabanPayInfoBean {

    private String alipayOrderString;

    private String wxpayOrderString;

    private String alipayChannel;

    private String adapayAlipayOrderString;

    private String adapayOrderNo;
    /**
     * money is a double, so a decimal amount such as 0.1 is stored as the nearest binary value,
     * and formatting or summing amounts can show rounding.
     */
    private double money;
    /**
     * payChannel and payResult read 0 when never set, and callers cannot tell that apart from an
     * explicit 0.
     */
    private int payChannel;
    private int payResult;

    public String getAlipayOrderString() {
        return alipayOrderString;
    }

    public void setAlipayOrderString(String alipayOrderString) {
        this.alipayOrderString = alipayOrderString;
    }

    public String getWxpayOrderString() {
        return wxpayOrderString;
    }

    public void setWxpayOrderString(String wxpayOrderString) {
        this.wxpayOrderString = wxpayOrderString;
    }

    public Object getAlipayChannel() {
        return alipayChannel;
    }

    public void setAlipayChannel(String alipayChannel) {
        this.alipayChannel = alipayChannel;
    }

    public String getAdapayAlipayOrderString() {
        return adapayAlipayOrderString;
    }

    public void setAdapayAlipayOrderString(String adapayAlipayOrderString) {
        this.adapayAlipayOrderString = adapayAlipayOrderString;
    }

    public String getAdapayOrderNo() {
        return adapayOrderNo;
    }

    public void setAdapayOrderNo(String adapayOrderNo) {
        this.adapayOrderNo = adapayOrderNo;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public int getPayChannel() {
        return payChannel;
    }

    public void setPayChannel(int payChannel) {
        this.payChannel = payChannel;
    }

    public int getPayResult() {
        return payResult;
    }

    public void setPayResult(int payResult) {
        this.payResult = payResult;
    }
}
