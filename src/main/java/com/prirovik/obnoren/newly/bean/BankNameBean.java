/*
 * Wraps a single bank name string that can only be read.
 */
package com.prirovik.obnoren.newly.bean;

public class BankNameBean {
    private String bankName;

    public String getBankName() {
        return bankName;
    }
}
