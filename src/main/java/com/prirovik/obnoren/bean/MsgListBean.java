/*
 * Represents one entry in a message list: ids and type codes, several navigation targets (android,
 * outside and wgt pages, module, url), text and picture, route details, a bizType and a read flag.
 * isRead is the only field with a setter, so it is the one value callers can change on an existing
 * entry.
 */
package com.prirovik.obnoren.bean;

public class MsgListBean {
    private String url;
    private int messageType;
    private int id;
    private int type;
    /**
     * A boxed Integer, so it can be null; unboxing it into an int without a check throws
     * NullPointerException.
     */
    private Integer linkType;
    private String gopageAndroid;
    private String businessCode;
    private int messageBizType;
    private String orderno;
    private String gopageOutside;
    private String module;
    private String gopageWgt;
    /**
     * An int flag rather than a boolean; it reads as 0 when unfilled.
     */
    private int needLogin;
    private String title;
    private String content;
    /**
     * Kept as a string here, while NoticeBean keeps its time as a long ctime.
     */
    private String messageTime;
    private String shortContent;
    private String pic;
    private String origin;
    private String originAddress;
    private String destination;
    private String destinationAddress;
    private int bizType;
    private String originCity;
    private String destinationCity;
    /**
     * An int, not a boolean, so code tests it against a number. 0 is also what an unfilled field
     * holds.
     */
    private int isRead;

    public String getUrl() {
        return url;
    }

    public int getMessageType() {
        return messageType;
    }

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public Integer getLinkType() {
        return linkType;
    }

    public String getGopageAndroid() {
        return gopageAndroid;
    }

    public String getBusinessCode() {
        return businessCode;
    }

    public int getMessageBizType() {
        return messageBizType;
    }

    public String getOrderno() {
        return orderno;
    }

    public String getGopageOutside() {
        return gopageOutside;
    }

    public String getModule() {
        return module;
    }

    public String getGopageWgt() {
        return gopageWgt;
    }

    public int getNeedLogin() {
        return needLogin;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getMessageTime() {
        return messageTime;
    }

    public String getShortContent() {
        return shortContent;
    }

    public String getPic() {
        return pic;
    }

    public String getOrigin() {
        return origin;
    }

    public String getOriginAddress() {
        return originAddress;
    }

    public String getDestination() {
        return destination;
    }

    public String getDestinationAddress() {
        return destinationAddress;
    }

    public int getBizType() {
        return bizType;
    }

    public String getOriginCity() {
        return originCity;
    }

    public String getDestinationCity() {
        return destinationCity;
    }

    public int getIsRead() {
        return isRead;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }
}
