/*
 * Represents one entry in a chat list. It holds the user's ask, the message type, session id,
 * audio file path, file id and url, order data and tip texts, plus flags for discard, expiry and
 * isNoDaofu. It implements MultiItemEntity from the adapter library, so getItemType hands itemType
 * to a multi-type adapter, which uses it to pick the row view. The class is also marked
 * Serializable.
 */
package com.prirovik.obnoren.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class AiChatMultiBean implements MultiItemEntity, Serializable {

    public AiChatMultiBean() {
    }

    /**
     * Sets only these six fields, and every other field keeps its default: false for booleans, 0
     * for ints and null for objects. The int msgType comes between ask and sessionId in the
     * parameter list. For example, new AiChatMultiBean(1, "hi", 2, "s9", null, null) gives
     * itemType 1, ask "hi", msgType 2 and sessionId "s9".
     */
    public AiChatMultiBean(int itemType, String ask, int msgType, String sessionId, String audioFilePath, String fileId) {
        this.itemType = itemType;
        this.ask = ask;
        this.sessionId = sessionId;
        this.msgType = msgType;
        this.audioFilePath = audioFilePath;
        this.fileId = fileId;
    }

    /**
     * Package-private, unlike the other fields, so classes in this package can read it without the
     * getter.
     */
    OptionInvoiceBean.InvoiceTypeConfigRespList invoice;
    /**
     * Set explicitly to false, which is the same value a boolean field gets by default.
     */
    private boolean isNoDaofu = false;
    private int itemType;

    public OptionInvoiceBean.InvoiceTypeConfigRespList getInvoice() {
        return this.invoice;
    }

    public void setInvoice(OptionInvoiceBean.InvoiceTypeConfigRespList invoice) {
        this.invoice = invoice;
    }

    /**
     * Returns whatever itemType holds, which is 0 unless the six-argument constructor or
     * setItemType has set it.
     */
    @Override
    public int getItemType() {
        return this.itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public boolean isNoDaofu() {
        return isNoDaofu;
    }

    public void setNoDaofu(boolean noDaofu) {
        isNoDaofu = noDaofu;
    }

    private boolean isDiscard;

    public boolean isDiscard() {
        return isDiscard;
    }

    public void setDiscard(boolean discard) {
        isDiscard = discard;
    }

    private boolean isExpire;

    public boolean isExpire() {
        return isExpire;
    }

    public void setExpire(boolean expire) {
        isExpire = expire;
    }

    private int speakerDrawerId;
    /**
     * A String here, unlike the int session ids in the history beans, so ids taken from those need
     * converting first.
     */
    private String sessionId;
    private int publishStatus;
    private int msgType;
    private String audioFilePath;
    private String ask;
    private String orderNo;
    private int state;
    private String fileUrl;
    private SessionOrderInfo sessionOrderInfo;
    private String fileId;
    private String tipMessageStr;
    private String tipMessageDetailsStr;
    /**
     * orderno and orderNo are two independent fields that differ only in case, each with its own
     * accessors, so setting one leaves the other unchanged.
     */
    private String orderno;

    public String getOrderno() {
        return orderno;
    }

    public void setOrderno(String orderno) {
        this.orderno = orderno;
    }

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public int getSpeakerDrawerId() {
        return speakerDrawerId;
    }

    public void setSpeakerDrawerId(int speakerDrawerId) {
        this.speakerDrawerId = speakerDrawerId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public int getPublishStatus() {
        return publishStatus;
    }

    public void setPublishStatus(int publishStatus) {
        this.publishStatus = publishStatus;
    }

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public String getAudioFilePath() {
        return audioFilePath;
    }

    public void setAudioFilePath(String audioFilePath) {
        this.audioFilePath = audioFilePath;
    }

    public String getAsk() {
        return ask;
    }

    public void setAsk(String ask) {
        this.ask = ask;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getTipMessageDetailsStr() {
        return tipMessageDetailsStr;
    }

    public void setTipMessageDetailsStr(String tipMessageDetailsStr) {
        this.tipMessageDetailsStr = tipMessageDetailsStr;
    }

    public String getTipMessageStr() {
        return tipMessageStr;
    }

    public void setTipMessageStr(String tipMessageStr) {
        this.tipMessageStr = tipMessageStr;
    }

    public SessionOrderInfo getSessionOrderInfo() {
        return sessionOrderInfo;
    }

    public void setSessionOrderInfo(SessionOrderInfo sessionOrderInfo) {
        this.sessionOrderInfo = sessionOrderInfo;
    }
}
