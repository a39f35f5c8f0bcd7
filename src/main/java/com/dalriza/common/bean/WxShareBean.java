/*
 * A serializable value holder with a getter and setter for each of six string fields and no logic.
 * Every field stays null until a deserializer or caller sets it. Nothing here checks that the
 * image or link is a valid URL, or that the fields are filled together.
 */
package com.dalriza.common.bean;

import java.io.Serializable;

/**
 * What the uni-app page asks to share to WeChat: image, title, description, link, activity code and draw id.
 */
public class WxShareBean implements Serializable {
    private String imgUrl;
    private String title;
    private String desc;
    private String link;
    private String activecode;
    private String drawId;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getActivecode() {
        return activecode;
    }

    public void setActivecode(String activecode) {
        this.activecode = activecode;
    }

    public String getDrawId() {
        return drawId;
    }

    public void setDrawId(String drawId) {
        this.drawId = drawId;
    }
}
