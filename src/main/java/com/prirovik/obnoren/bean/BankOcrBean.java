/*
 * Holds a card number and a bank name, both read-only.
 */
package com.prirovik.obnoren.bean;

public class BankOcrBean {
    private String cardNumber;
    private String bankName;

    public String getCardNumber() {
        return cardNumber;
    }

    public String getBankName() {
        return bankName;
    }
}
