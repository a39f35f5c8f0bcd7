/*
 * A selectable fee option. Title and money text are fixed at construction, and the select flag is
 * set there too but can change later through setSelect.
 */
package com.prirovik.obnoren.newly.bean;

public class ThankFeeBean {
    private String money;
    private boolean select;
    private String title;

    /**
     * The arguments come in the order select, title, money, which differs from the field order, so
     * positional callers must follow it.
     */
    public ThankFeeBean(boolean select, String title, String money) {
        this.select = select;
        this.title = title;
        this.money = money;
    }

    public String getMoney() {
        return money;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getTitle() {
        return title;
    }
}
