/*
 * A province name and int code, both read-only, plus a selected flag that starts false and is the
 * only field callers can change.
 */
package com.prirovik.obnoren.newly.bean;

public class ProvinceBean {
    private String name;
    private boolean selected;
    private int code;

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public int getCode() {
        return code;
    }
}
