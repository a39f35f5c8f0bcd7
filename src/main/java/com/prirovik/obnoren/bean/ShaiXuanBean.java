/*
 * Selectable option whose id and title are fixed at construction; only select changes afterwards,
 * through setSelect.
 */
package com.prirovik.obnoren.bean;

public class ShaiXuanBean {
    private boolean select;
    private String title;
    private String id;

    /**
     * The arguments come in the order select, id, title, which differs from the field order.
     */
    public ShaiXuanBean(boolean select, String id, String title) {
        this.select = select;
        this.id = id;
        this.title = title;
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

    public String getId() {
        return id;
    }
}
