/*
 * Link record in which the int link_type sits beside an in-app Android link and an outside link.
 * Unlike the other fields, url and text can be set after loading.
 */
package com.prirovik.obnoren.bean;

public class UrlBean {
    private int link_type;
    private String link_inside_android;
    private String link_outside;
    private String url;
    private String text;

    public int getLink_type() {
        return link_type;
    }

    public String getLink_inside_android() {
        return link_inside_android;
    }

    public String getLink_outside() {
        return link_outside;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
