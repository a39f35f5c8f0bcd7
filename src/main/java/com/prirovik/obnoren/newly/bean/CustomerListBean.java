/*
 * Holds one customer row of display strings. These cover phone, nickname, picture, registration
 * and last order times, a source name, an illegal-reason text, and published and finished order
 * counts and finished money. Every value, including counts and money, is a String, so any
 * arithmetic or numeric sorting needs parsing outside this class. There is no logic beyond direct
 * getters and setters.
 */
package com.prirovik.obnoren.newly.bean;

public class CustomerListBean {

    private String customerPhone;
    private String nickName;
    private String pic;
    private String registerTime;
    /**
     * The field and its accessors both use the spelling chanelSourceName. Renaming the field alone
     * leaves getChanelSourceName and setChanelSourceName unchanged.
     */
    private String chanelSourceName;
    private String illegalReason;

    public String getIllegalReason() {
        return illegalReason;
    }

    public void setIllegalReason(String illegalReason) {
        this.illegalReason = illegalReason;
    }

    public String getChanelSourceName() {
        return chanelSourceName;
    }

    public void setChanelSourceName(String chanelSourceName) {
        this.chanelSourceName = chanelSourceName;
    }

    public String getCustomerPhone() {
        return customerPhone;
    }

    public void setCustomerPhone(String customerPhone) {
        this.customerPhone = customerPhone;
    }

    /**
     * finishMoney, finishOrderNum and lastOrderTime are declared further down. Java lets methods
     * use fields declared anywhere in the class, so this layout has no effect.
     */
    public String getFinishMoney() {
        return finishMoney;
    }

    public void setFinishMoney(String finishMoney) {
        this.finishMoney = finishMoney;
    }

    public String getFinishOrderNum() {
        return finishOrderNum;
    }

    public void setFinishOrderNum(String finishOrderNum) {
        this.finishOrderNum = finishOrderNum;
    }

    public String getLastOrderTime() {
        return lastOrderTime;
    }

    public void setLastOrderTime(String lastOrderTime) {
        this.lastOrderTime = lastOrderTime;
    }

    /**
     * These three fields, like the rest, start as null and are only ever changed through their
     * setters.
     */
    private String finishMoney;
    private String finishOrderNum;
    private String lastOrderTime;

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getPublishOrderNum() {
        return publishOrderNum;
    }

    public void setPublishOrderNum(String publishOrderNum) {
        this.publishOrderNum = publishOrderNum;
    }

    public String getRegisterTime() {
        return registerTime;
    }

    public void setRegisterTime(String registerTime) {
        this.registerTime = registerTime;
    }

    /**
     * publishOrderNum is declared after its accessors. It is null until set, and nothing compares
     * it with finishOrderNum.
     */
    private String publishOrderNum;

}
