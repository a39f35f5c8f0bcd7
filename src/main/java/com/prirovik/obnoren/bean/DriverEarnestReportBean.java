/*
 * Holds two amounts, waitTransfer and earnestMoney, as strings. A caller must parse them before
 * any arithmetic and must handle null or text that is not a number.
 */
package com.prirovik.obnoren.bean;

public class DriverEarnestReportBean {
    private  String  waitTransfer;
    private  String earnestMoney;

    public String getWaitTransfer() {
        return waitTransfer;
    }

    public void setWaitTransfer(String waitTransfer) {
        this.waitTransfer = waitTransfer;
    }

    public String getEarnestMoney() {
        return earnestMoney;
    }

    public void setEarnestMoney(String earnestMoney) {
        this.earnestMoney = earnestMoney;
    }
}
