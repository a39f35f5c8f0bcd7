/*
 * Holds one option in a time selection popup, with the same fields and constructor as
 * OrderSelectTimeDataBean. It is a separate type, so values of one cannot be passed where the
 * other is expected.
 */
package com.prirovik.obnoren.bean;

public class OrderSelectTimePopupModelBean {
    private String text;
    private boolean select;
    private int id;

    public OrderSelectTimePopupModelBean(int id, String text, boolean select) {
        this.id = id;
        this.text = text;
        this.select = select;
    }

    public String getText() {
        return text;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public int getId() {
        return id;
    }
}
