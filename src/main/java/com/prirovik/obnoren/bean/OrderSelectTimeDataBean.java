/*
 * Holds one option in a time selection list. The constructor fixes id and text, and the select
 * flag is the only value that can change later.
 */
package com.prirovik.obnoren.bean;

public class OrderSelectTimeDataBean {
    private String text;
    private boolean select;
    private int id;

    public OrderSelectTimeDataBean(int id, String text, boolean select) {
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
