/*
 * An integer satisfaction level and a text content, both read-only.
 */
package com.prirovik.obnoren.bean;

public class AppraiseDetailBean {
    private int satisfactionLevel;
    private String content;

    public int getSatisfactionLevel() {
        return satisfactionLevel;
    }

    public String getContent() {
        return content;
    }
}
