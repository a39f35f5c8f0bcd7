/*
 * Pairs a label string with an int value, both set by the constructor.
 */
package com.prirovik.obnoren.bean;

public class StringValueBean {

    public String label;
    public int value;

    public StringValueBean(String label, int value) {
        this.label = label;
        this.value = value;
    }
}
