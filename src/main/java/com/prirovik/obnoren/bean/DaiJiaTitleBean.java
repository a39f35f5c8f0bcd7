/*
 * Holds one title string, exposed only through getTitle.
 */
package com.prirovik.obnoren.bean;

public class DaiJiaTitleBean {
    private String title;

    public String getTitle() {
        return title;
    }
}
