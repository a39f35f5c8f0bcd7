/*
 * Carries the extra data attached to a message: int codes for type, push type, status, link type
 * and needLogin, plus strings for pages, links, share text and targets, order numbers, cities,
 * title, content and a message id. Every field has a getter and none has a setter, so the class
 * only exposes what was filled in. A nested KeyDataBean pairs a key string with a data string.
 */
package com.prirovik.obnoren.bean;

public class MessageExtraBean {
    private int type;
    private int pushType;
    private String wgtPath;
    private String gopage;
    private String orderno;
    private int status;
    private int linkType;
    private String link;
    private String guarantyNo;
    private String award;
    private String share;
    private String shareText;
    private String shareLink;
    private String largeOrderNo;
    private String originCity;
    private String destCity;
    private String title;
    private String content;
    private String messageId;
    private String androidPage;
    /**
     * params and extData are single strings, so any structure inside them has to be parsed by the
     * reader.
     */
    private String params;
    private String page;
    private String extData;
    private String webPage;
    /**
     * An int rather than a boolean, so readers compare it against a code; an unfilled value reads
     * as 0.
     */
    private int needLogin;
    /**
     * shareLinkType, shareLink and shareAndroidLink are related only by name; nothing in this
     * class checks that they agree.
     */
    private int shareLinkType;
    private String shareAndroidLink;
    private String goPageAndroid;
    private String shareModule;
    private String module;

    public int getType() {
        return type;
    }

    public int getPushType() {
        return pushType;
    }

    public String getWgtPath() {
        return wgtPath;
    }

    public String getGopage() {
        return gopage;
    }

    public String getOrderno() {
        return orderno;
    }

    public int getStatus() {
        return status;
    }

    public int getLinkType() {
        return linkType;
    }

    public String getLink() {
        return link;
    }

    public String getGuarantyNo() {
        return guarantyNo;
    }

    public String getAward() {
        return award;
    }

    public String getShare() {
        return share;
    }

    public String getShareText() {
        return shareText;
    }

    public String getShareLink() {
        return shareLink;
    }

    public String getLargeOrderNo() {
        return largeOrderNo;
    }

    public String getOriginCity() {
        return originCity;
    }

    public String getDestCity() {
        return destCity;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getMessageId() {
        return messageId;
    }

    public String getAndroidPage() {
        return androidPage;
    }

    public String getParams() {
        return params;
    }

    public String getPage() {
        return page;
    }

    public String getExtData() {
        return extData;
    }

    public String getWebPage() {
        return webPage;
    }

    public int getNeedLogin() {
        return needLogin;
    }

    public int getShareLinkType() {
        return shareLinkType;
    }

    public String getShareAndroidLink() {
        return shareAndroidLink;
    }

    public String getGoPageAndroid() {
        return goPageAndroid;
    }

    public String getShareModule() {
        return shareModule;
    }

    public String getModule() {
        return module;
    }

    /**
     * A static nested class, so it can be created without a MessageExtraBean instance. Like its
     * outer class, it has no setters.
     */
    public static class KeyDataBean {
        private String key;
        private String data;

        public String getKey() {
            return key;
        }

        public String getData() {
            return data;
        }
    }
}
