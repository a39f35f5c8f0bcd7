/*
 * Read-only id and title pair, both kept as strings.
 */
package com.prirovik.obnoren.bean;

public class TitleBean {
    private String id;
    private String title;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
