/*
 * Holds three counts, for registrations, published orders and finished orders, as Strings with
 * plain getters and setters. Each reads null until set, and any numeric use needs parsing.
 */
package com.prirovik.obnoren.newly.bean;

public class InviteReportBean {
    private String finishOrderNum;
    private String publishOrderNum;
    private String registerNum;

    public String getFinishOrderNum() {
        return finishOrderNum;
    }

    public void setFinishOrderNum(String finishOrderNum) {
        this.finishOrderNum = finishOrderNum;
    }

    public String getPublishOrderNum() {
        return publishOrderNum;
    }

    public void setPublishOrderNum(String publishOrderNum) {
        this.publishOrderNum = publishOrderNum;
    }

    public String getRegisterNum() {
        return registerNum;
    }

    public void setRegisterNum(String registerNum) {
        this.registerNum = registerNum;
    }
}
