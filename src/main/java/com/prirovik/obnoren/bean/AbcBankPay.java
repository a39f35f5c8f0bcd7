/*
 * Read-only holder of a payment's order number, token id and payment URL. It has no setters or
 * constructor.
 */
package com.prirovik.obnoren.bean;

public class AbcBankPay {
    private String orderNo;
    private String tokenId;
    private String paymentURL;

    public String getOrderNo() {
        return orderNo;
    }

    public String getTokenId() {
        return tokenId;
    }

    public String getPaymentURL() {
        return paymentURL;
    }
}
