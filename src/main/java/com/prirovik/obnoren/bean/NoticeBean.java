/*
 * Holds one notice: a creation time as a long, an int type, an android page target, an order
 * number, a title and content, all read through getters only.
 */
package com.prirovik.obnoren.bean;

public class NoticeBean {
    private long ctime;
    private int type;
    private String gopageAndroid;
    private String orderno;
    private String title;
    private String content;

    public long getCtime() {
        return ctime;
    }

    public int getType() {
        return type;
    }

    public String getGopageAndroid() {
        return gopageAndroid;
    }

    public String getOrderno() {
        return orderno;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
