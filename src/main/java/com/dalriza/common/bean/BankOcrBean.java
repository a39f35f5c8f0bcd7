package com.dalriza.common.bean;

import java.io.Serializable;

/**
 * A bank card read from a photo: card number and bank name.
 */
public class BankOcrBean implements Serializable {
    private String cardNumber;
    private String bankName;

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }
}
