/*
 * Holds, for one message type, whether it is read and the latest message title.
 */
package com.prirovik.obnoren.bean;

public class MessageTypeListReadStatusBean {

    /**
     * isRead : 1
     * latestMessageTitle : 请完成交单，否则不指派新订单。
     * messageType : 0
     */

    private String isRead;
    private String latestMessageTitle;
    /**
     * isRead is a string even though its sample is 1, while messageType is an int. Compare isRead
     * as text and messageType as a number. An absent messageType reads 0.
     */
    private int messageType;

    public String getIsRead() {
        return isRead;
    }

    public void setIsRead(String isRead) {
        this.isRead = isRead;
    }

    public String getLatestMessageTitle() {
        return latestMessageTitle;
    }

    public void setLatestMessageTitle(String latestMessageTitle) {
        this.latestMessageTitle = latestMessageTitle;
    }

    public int getMessageType() {
        return messageType;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }
}
