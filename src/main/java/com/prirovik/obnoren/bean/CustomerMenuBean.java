/*
 * Describes one menu entry: code, name, icon and sort number, plus in-app Android and iOS links,
 * an outside URL and optional params. It also holds Android and iOS version bounds and a bubble
 * badge with a type, words, an icon and an enable flag. The accessors store and return values
 * unchanged; no method here picks a link, compares versions or decides whether a bubble shows, so
 * that logic sits with callers. Int fields read 0 until set and String fields read null.
 */
package com.prirovik.obnoren.bean;

public class CustomerMenuBean {

    /**
     * bubbleType and enableBubble are ints with no named constants here, so any value is accepted,
     * and 0 is what an unset field reads.
     */
    private int bubbleType;
    private String bubbleWords;
    private String bubbleIcon;
    /**
     * An int used as a flag rather than a boolean; it reads 0 when unset.
     */
    private int isOutLinkVerifyLogin;
    /**
     * Version bounds are plain Strings and nothing here compares them, so callers must parse them
     * before checking whether an app version lies in range.
     */
    private String androridVersionEnd;
    private String androridVersionStart;
    private String iosVersionEnd;
    private String iosVersionStart;
    /**
     * There are separate in-app targets per platform plus one outside URL; linkType is free text
     * and nothing here checks it against which target is filled.
     */
    private String linkInsideAndroid;
    private String linkInsideIos;
    private String linkOutUrl;
    private String linkType;
    private String menuCode;
    private String menuIcon;
    private String menuName;
    /**
     * params is a single String, and any structure inside it is parsed by callers.
     */
    private String params;
    /**
     * No comparator is defined here, so ordering entries by sortNo is up to the caller.
     */
    private int sortNo;
    private String microId;
    private int enableBubble;

    public String getMicroId() {
        return microId;
    }

    public void setMicroId(String microId) {
        this.microId = microId;
    }

    public int getEnableBubble() {
        return enableBubble;
    }

    public void setEnableBubble(int enableBubble) {
        this.enableBubble = enableBubble;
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

    public String getBubbleIcon() {
        return bubbleIcon;
    }

    public void setBubbleIcon(String bubbleIcon) {
        this.bubbleIcon = bubbleIcon;
    }

    public int getIsOutLinkVerifyLogin() {
        return isOutLinkVerifyLogin;
    }

    public void setIsOutLinkVerifyLogin(int isOutLinkVerifyLogin) {
        this.isOutLinkVerifyLogin = isOutLinkVerifyLogin;
    }

    public String getAndroridVersionEnd() {
        return androridVersionEnd;
    }

    public void setAndroridVersionEnd(String androridVersionEnd) {
        this.androridVersionEnd = androridVersionEnd;
    }

    public String getAndroridVersionStart() {
        return androridVersionStart;
    }

    public void setAndroridVersionStart(String androridVersionStart) {
        this.androridVersionStart = androridVersionStart;
    }

    public String getIosVersionEnd() {
        return iosVersionEnd;
    }

    public void setIosVersionEnd(String iosVersionEnd) {
        this.iosVersionEnd = iosVersionEnd;
    }

    public String getIosVersionStart() {
        return iosVersionStart;
    }

    public void setIosVersionStart(String iosVersionStart) {
        this.iosVersionStart = iosVersionStart;
    }

    public String getLinkInsideAndroid() {
        return linkInsideAndroid;
    }

    public void setLinkInsideAndroid(String linkInsideAndroid) {
        this.linkInsideAndroid = linkInsideAndroid;
    }

    public String getLinkInsideIos() {
        return linkInsideIos;
    }

    public void setLinkInsideIos(String linkInsideIos) {
        this.linkInsideIos = linkInsideIos;
    }

    public String getLinkOutUrl() {
        return linkOutUrl;
    }

    public void setLinkOutUrl(String linkOutUrl) {
        this.linkOutUrl = linkOutUrl;
    }

    public String getLinkType() {
        return linkType;
    }

    public void setLinkType(String linkType) {
        this.linkType = linkType;
    }

    public String getMenuCode() {
        return menuCode;
    }

    public void setMenuCode(String menuCode) {
        this.menuCode = menuCode;
    }

    public String getMenuIcon() {
        return menuIcon;
    }

    public void setMenuIcon(String menuIcon) {
        this.menuIcon = menuIcon;
    }

    public String getMenuName() {
        return menuName;
    }

    public void setMenuName(String menuName) {
        this.menuName = menuName;
    }

    public String getParams() {
        return params;
    }

    public void setParams(String params) {
        this.params = params;
    }

    public int getSortNo() {
        return sortNo;
    }

    public void setSortNo(int sortNo) {
        this.sortNo = sortNo;
    }

    /**
     * Omits bubbleType, bubbleWords, bubbleIcon, isOutLinkVerifyLogin, microId and enableBubble,
     * so logged output shows no bubble or login-check settings; unset Strings print as 'null'.
     */
    @Override
    public String toString() {
        return "CustomerMenuBean{" +
                "androridVersionEnd='" + androridVersionEnd + '\'' +
                ", androridVersionStart='" + androridVersionStart + '\'' +
                ", iosVersionEnd='" + iosVersionEnd + '\'' +
                ", iosVersionStart='" + iosVersionStart + '\'' +
                ", linkInsideAndroid='" + linkInsideAndroid + '\'' +
                ", linkInsideIos='" + linkInsideIos + '\'' +
                ", linkOutUrl='" + linkOutUrl + '\'' +
                ", linkType='" + linkType + '\'' +
                ", menuCode='" + menuCode + '\'' +
                ", menuIcon='" + menuIcon + '\'' +
                ", menuName='" + menuName + '\'' +
                ", params='" + params + '\'' +
                ", sortNo=" + sortNo +
                '}';
    }
}
