/*
 * Holds one customer's listing data as ten independent String properties, each reached through a
 * plain getter/setter pair with no validation or conversion. Nothing links the fields, so they can
 * be set in any order, and any of them stays null until it is set.
 */
package com.prirovik.obnoren.newly.bean;

public class CustomerListBeanDriver {
    /**
     * Every field is stored as text, including counts, money and times. Callers must parse values
     * like orderCount or payMoney themselves and handle null or non-numeric strings.
     */
    private String avatar;
    private String chanelSourceName;
    private String finishOrderCount;
    private String illegalReason;
    private String inviteeName;
    private String latestOrderTime;
    private String nickName;
    private String orderCount;
    private String payMoney;
    private String registerTime;

    /**
     * Accessor names follow JavaBeans rules, so renaming one changes the property name seen by any
     * tool that works by property name.
     */
    public String getIllegalReason() {
        return illegalReason;
    }

    public void setIllegalReason(String illegalReason) {
        this.illegalReason = illegalReason;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getChanelSourceName() {
        return chanelSourceName;
    }

    public void setChanelSourceName(String chanelSourceName) {
        this.chanelSourceName = chanelSourceName;
    }

    public String getFinishOrderCount() {
        return finishOrderCount;
    }

    public void setFinishOrderCount(String finishOrderCount) {
        this.finishOrderCount = finishOrderCount;
    }

    public String getInviteeName() {
        return inviteeName;
    }

    public void setInviteeName(String inviteeName) {
        this.inviteeName = inviteeName;
    }

    public String getLatestOrderTime() {
        return latestOrderTime;
    }

    public void setLatestOrderTime(String latestOrderTime) {
        this.latestOrderTime = latestOrderTime;
    }

    public String getOrderCount() {
        return orderCount;
    }

    public void setOrderCount(String orderCount) {
        this.orderCount = orderCount;
    }

    public String getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(String payMoney) {
        this.payMoney = payMoney;
    }

    public String getRegisterTime() {
        return registerTime;
    }

    public void setRegisterTime(String registerTime) {
        this.registerTime = registerTime;
    }
}
