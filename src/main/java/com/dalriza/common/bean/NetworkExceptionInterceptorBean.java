/*
 * A plain record with no logic, one getter and setter per field. Unlike most beans in this package
 * it does not implement Serializable. Its fields describe the call itself, the request and
 * response, the error, the app's sources and the user.
 */
package com.dalriza.common.bean;

/**
 * The last failed request, kept under the preference key NetworkExceptionInterceptorSave and
 * uploaded to the abnormal-record collection.
 */
public class NetworkExceptionInterceptorBean {
    /**
     * An int code kept as given; nothing here maps it to named values.
     */
    private int appType;
    private String callInterface;
    /**
     * The outcome of the call as an int, set by whoever fills the record.
     */
    private int callResult;
    private String reqParams;
    /**
     * The request time is a String while saveTime is a long, so the two times are held in
     * different forms and nothing here converts between them.
     */
    private String reqTime;
    /**
     * The response body as text, which may stay null when the call failed before any response
     * arrived.
     */
    private String respContent;
    /**
     * The error's stack as a String rather than a Throwable, so the record holds only plain
     * values.
     */
    private String stackException;
    private long saveTime;
    /**
     * Three separate source fields, set independently; none is derived from another here.
     */
    private String appEntitySource;
    private String appMarketSource;
    private String channelSource;
    /**
     * userId, userType and distinctId are kept side by side, each set on its own.
     */
    private String userId;
    private String userType;
    private String distinctId;

    public int getAppType() {
        return appType;
    }

    public void setAppType(int appType) {
        this.appType = appType;
    }

    public String getCallInterface() {
        return callInterface;
    }

    public void setCallInterface(String callInterface) {
        this.callInterface = callInterface;
    }

    public int getCallResult() {
        return callResult;
    }

    public void setCallResult(int callResult) {
        this.callResult = callResult;
    }

    public String getReqParams() {
        return reqParams;
    }

    public void setReqParams(String reqParams) {
        this.reqParams = reqParams;
    }

    public String getReqTime() {
        return reqTime;
    }

    public void setReqTime(String reqTime) {
        this.reqTime = reqTime;
    }

    public String getRespContent() {
        return respContent;
    }

    public void setRespContent(String respContent) {
        this.respContent = respContent;
    }

    public String getStackException() {
        return stackException;
    }

    public void setStackException(String stackException) {
        this.stackException = stackException;
    }

    public long getSaveTime() {
        return saveTime;
    }

    public void setSaveTime(long saveTime) {
        this.saveTime = saveTime;
    }

    public String getAppEntitySource() {
        return appEntitySource;
    }

    public void setAppEntitySource(String appEntitySource) {
        this.appEntitySource = appEntitySource;
    }

    public String getAppMarketSource() {
        return appMarketSource;
    }

    public void setAppMarketSource(String appMarketSource) {
        this.appMarketSource = appMarketSource;
    }

    public String getChannelSource() {
        return channelSource;
    }

    public void setChannelSource(String channelSource) {
        this.channelSource = channelSource;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getDistinctId() {
        return distinctId;
    }

    public void setDistinctId(String distinctId) {
        this.distinctId = distinctId;
    }
}
