/*
 * Immutable label and int code pair; both values are set once by the constructor and have no
 * setters.
 */
package com.prirovik.obnoren.bean;

public class VehicleValuationBean {
    private String dictLabel;
    private int dictCode;

    public VehicleValuationBean(String dictLabel, int dictCode) {
        this.dictLabel = dictLabel;
        this.dictCode = dictCode;
    }

    public String getDictLabel() {
        return dictLabel;
    }

    public int getDictCode() {
        return dictCode;
    }
}
