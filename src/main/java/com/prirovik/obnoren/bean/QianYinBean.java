/*
 * Named entry with an int id, built in code. The constructor also stores a select flag, which has
 * no getter.
 */
package com.prirovik.obnoren.bean;

public class QianYinBean {
    private String name;
    private int id;

    private boolean select;

    public QianYinBean(boolean select, int id, String name) {
        this.select = select;
        this.id = id;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public int getId() {
        return id;
    }
}
