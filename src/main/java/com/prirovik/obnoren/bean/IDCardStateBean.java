/*
 * Holds one int flag, isNumberUsed. Because it is a primitive, it reads 0 when never set.
 */
package com.prirovik.obnoren.bean;

public class IDCardStateBean {

    /**
     * isNumberUsed : 1
     */

    private int isNumberUsed;

    public int getIsNumberUsed() {
        return isNumberUsed;
    }

    public void setIsNumberUsed(int isNumberUsed) {
        this.isNumberUsed = isNumberUsed;
    }
}
