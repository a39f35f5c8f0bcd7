/*
 * Holds the same single int, isNumberUsed, as IDCardStateBean. An unset value reads 0, the value
 * shown in the sample.
 */
package com.prirovik.obnoren.bean;

public class IDCheckBean {

    /**
     * isNumberUsed : 0
     */

    private int isNumberUsed;

    public int getIsNumberUsed() {
        return isNumberUsed;
    }

    public void setIsNumberUsed(int isNumberUsed) {
        this.isNumberUsed = isNumberUsed;
    }
}
