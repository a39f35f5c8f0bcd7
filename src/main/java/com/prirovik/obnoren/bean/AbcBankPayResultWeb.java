/*
 * Holds a single result code, readable through getCode.
 */
package com.prirovik.obnoren.bean;

public class AbcBankPayResultWeb {
    private String code;

    public String getCode() {
        return code;
    }
}
