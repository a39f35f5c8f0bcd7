/*
 * One read-only pair of a value and a label, both strings, with no constructor or setter to assign
 * them.
 */
package com.prirovik.obnoren.newly.bean;

public class SysDictBean {
    private String dictValue;
    private String dictLabel;

    public String getDictValue() {
        return dictValue;
    }

    public String getDictLabel() {
        return dictLabel;
    }
}
