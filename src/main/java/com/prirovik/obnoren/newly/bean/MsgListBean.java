/*
 * Holds one message entry: time, title, type codes, short text, picture, origin and destination
 * with addresses, a link, an id and order references. Only isRead has a setter, so a caller can
 * mark an entry read locally. Every other field is exposed through a getter alone and keeps
 * whatever is written into it from outside, or else its default of null or 0.
 */
package com.prirovik.obnoren.newly.bean;

public class MsgListBean {
    private String messageTime;
    private String title;
    private int messageType;
    private String shortContent;
    private int type;
    private String pic;
    private String origin;
    private String originAddress;
    private String destination;
    private String destinationAddress;
    /**
     * The read state is an int, not a boolean, and its 0 default applies until a value is written.
     */
    private int isRead;
    private String url;
    private int id;
    private String gopageAndroid;
    private String businessCode;
    private String orderno;

    public String getMessageTime() {
        return messageTime;
    }

    public String getTitle() {
        return title;
    }

    public int getMessageType() {
        return messageType;
    }

    public String getShortContent() {
        return shortContent;
    }

    public int getType() {
        return type;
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

    public int getIsRead() {
        return isRead;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    public String getUrl() {
        return url;
    }

    public int getId() {
        return id;
    }

    public String getGopageAndroid() {
        return gopageAndroid;
    }

    public String getBusinessCode() {
        return businessCode;
    }

    public String getOrderno() {
        return orderno;
    }
}
