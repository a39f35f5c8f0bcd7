/*
 * Read-only pay mode entry with a title, an int id, money and availability as text. is_default is
 * an int rather than a boolean, so callers compare it with a number.
 */
package com.prirovik.obnoren.bean;

public class PayModeBean {
    private String title;
    private int is_default;
    private int id;
    private String money;
    private String available;

    public String getTitle() {
        return title;
    }

    public int getIs_default() {
        return is_default;
    }

    public int getId() {
        return id;
    }

    public String getMoney() {
        return money;
    }

    public String getAvailable() {
        return available;
    }
}
