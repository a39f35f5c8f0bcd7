package com.dalriza.common.bean;

import java.io.Serializable;

/**
 * An allied merchant entry of the side menu: name, icon and page URL.
 */
public class LeftMenuUrlBean implements Serializable {
    private String name;
    private String icon;
    private String url;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
