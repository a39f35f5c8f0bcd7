/*
 * Holds one car state option: a name, an integer code, an id, a remark and a selected flag that a
 * picker can switch on and off.
 */
package com.prirovik.obnoren.bean;

public class CarStateBean implements Cloneable {
    private String name;
    private int code;
    private boolean selected;
    private String id;
    private String remark;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getId() {
        return id;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * Object.clone makes a shallow field-by-field copy, so a copy's selected flag can change
     * without touching the original, while the String fields stay shared.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
