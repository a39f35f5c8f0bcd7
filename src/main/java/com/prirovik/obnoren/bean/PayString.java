/*
 * Holds payment order strings for several channels, a channel selector, an order number and two
 * int flags. The getters return the values unchanged and nothing is derived here.
 */
package com.prirovik.obnoren.bean;

public class PayString {

//    "result":0
//    "msg":"succ"
//    "abcPayOrderString":"xxxxx"
//    "adapayAlipayOrderString":"xxxxx"
//    "alipayChannel":0
//    "adapayOrderNo":"xxxxx"
//    "alipayOrderString" : "xxxxxx"
//    "wxpayOrderString" : "xxxxxx"

    private String abcPayOrderString;
    private String adapayAlipayOrderString;
    /**
     * Primitive int, so it reads 0 when not supplied. The class does not use it to choose among
     * the order strings; callers read both.
     */
    private int alipayChannel;
    private String adapayOrderNo;
    private String alipayOrderString;
    private String wxpayOrderString;

    /**
     * Accessors for isBiggerThanLimit, whose field is declared further down after these methods.
     * It is 0 unless set.
     */
    public int getIsBiggerThanLimit() {
        return isBiggerThanLimit;
    }

    public void setIsBiggerThanLimit(int isBiggerThanLimit) {
        this.isBiggerThanLimit = isBiggerThanLimit;
    }

    private int isBiggerThanLimit;
    /**
     * 是否是余额支付
     */
    private int balancePay;

    public String getAbcPayOrderString() {
        return abcPayOrderString;
    }

    public void setAbcPayOrderString(String abcPayOrderString) {
        this.abcPayOrderString = abcPayOrderString;
    }

    public String getAdapayAlipayOrderString() {
        return adapayAlipayOrderString;
    }

    public void setAdapayAlipayOrderString(String adapayAlipayOrderString) {
        this.adapayAlipayOrderString = adapayAlipayOrderString;
    }

    public int getAlipayChannel() {
        return alipayChannel;
    }

    public void setAlipayChannel(int alipayChannel) {
        this.alipayChannel = alipayChannel;
    }

    public String getAdapayOrderNo() {
        return adapayOrderNo;
    }

    public void setAdapayOrderNo(String adapayOrderNo) {
        this.adapayOrderNo = adapayOrderNo;
    }

    public int getBalancePay() {
        return balancePay;
    }

    public void setBalancePay(int balancePay) {
        this.balancePay = balancePay;
    }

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
}
