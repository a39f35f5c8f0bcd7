/*
 * Holds one menu row in one of two shapes chosen by the constructor: a local entry with a drawable
 * resource id in img, or a server entry with icon URL, link fields, menu code and the online flag.
 * Fields that neither constructor takes, such as the bubble settings, are filled only through
 * setters. wgtVersionVO has a getter but no setter, so within this class only the deserializer can
 * fill it.
 */
package com.dalriza.common.bean;

import java.io.Serializable;

/**
 * A menu entry: a local one (name and icon resource) or one from the server menu (online, with icon URL and link).
 */
public class LeftMenuBean implements Serializable {
    private String name;
    /**
     * Drawable resource id for local entries; server entries leave it at 0.
     */
    private int img;
    private String imgUrl;
    private String linkType;
    private String linkOutUrl;
    private String linkInsideAndroid;
    private String menuCode;
    /**
     * False for local entries, since their constructor does not set it; server entries take the
     * value their caller passes.
     */
    private boolean online;
    /**
     * An int flag kept as sent, not a boolean.
     */
    private int isOutLinkVerifyLogin;
    private String bubbleIcon;
    /**
     * Bubble settings are plain ints and strings with no defaults beyond 0 and null, whichever
     * constructor was used.
     */
    private int bubbleType;
    private String bubbleWords;
    private int enableBubble;
    private String microId;
    private WgtVersionBean wgtVersionVO;

    /**
     * Local entry: imgUrl, the link fields and menuCode stay null and online stays false.
     */
    public LeftMenuBean(String name, int img) {
        this.name = name;
        this.img = img;
    }

    /**
     * Server entry: img stays 0, and isOutLinkVerifyLogin, the bubble fields, microId and
     * wgtVersionVO keep their defaults until set.
     */
    public LeftMenuBean(String name, String imgUrl, String linkType, String linkOutUrl, String linkInsideAndroid, String menuCode, boolean online) {
        this.name = name;
        this.imgUrl = imgUrl;
        this.linkType = linkType;
        this.linkOutUrl = linkOutUrl;
        this.linkInsideAndroid = linkInsideAndroid;
        this.menuCode = menuCode;
        this.online = online;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getImg() {
        return img;
    }

    public void setImg(int img) {
        this.img = img;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getLinkType() {
        return linkType;
    }

    public void setLinkType(String linkType) {
        this.linkType = linkType;
    }

    public String getLinkOutUrl() {
        return linkOutUrl;
    }

    public void setLinkOutUrl(String linkOutUrl) {
        this.linkOutUrl = linkOutUrl;
    }

    public String getLinkInsideAndroid() {
        return linkInsideAndroid;
    }

    public void setLinkInsideAndroid(String linkInsideAndroid) {
        this.linkInsideAndroid = linkInsideAndroid;
    }

    public String getMenuCode() {
        return menuCode;
    }

    public void setMenuCode(String menuCode) {
        this.menuCode = menuCode;
    }

    public boolean isOnline() {
        return online;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }

    public int getIsOutLinkVerifyLogin() {
        return isOutLinkVerifyLogin;
    }

    public void setIsOutLinkVerifyLogin(int isOutLinkVerifyLogin) {
        this.isOutLinkVerifyLogin = isOutLinkVerifyLogin;
    }

    public String getBubbleIcon() {
        return bubbleIcon;
    }

    public void setBubbleIcon(String bubbleIcon) {
        this.bubbleIcon = bubbleIcon;
    }

    public int getBubbleType() {
        return bubbleType;
    }

    public void setBubbleType(int bubbleType) {
        this.bubbleType = bubbleType;
    }

    public String getBubbleWords() {
        return bubbleWords;
    }

    public void setBubbleWords(String bubbleWords) {
        this.bubbleWords = bubbleWords;
    }

    public int getEnableBubble() {
        return enableBubble;
    }

    public void setEnableBubble(int enableBubble) {
        this.enableBubble = enableBubble;
    }

    public String getMicroId() {
        return microId;
    }

    public void setMicroId(String microId) {
        this.microId = microId;
    }

    public WgtVersionBean getWgtVersionVO() {
        return wgtVersionVO;
    }
}
