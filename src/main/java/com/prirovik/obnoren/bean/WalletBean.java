/*
 * Holds a wallet summary as Strings, covering money amounts, counts and a ratio, with a plain
 * getter and setter for each field. Nothing is parsed, checked or converted, so each value keeps
 * whatever format the setter received, and a field that was never set reads back as null. Callers
 * that do arithmetic must parse the values themselves.
 */
package com.prirovik.obnoren.bean;

public class WalletBean {

    /**
     * 钱包余额
     */
    private String wallet_balance;
    /**
     * 待转余额
     */
    private String waitTransfer;
    /**
     * 保证金
     */
    private String earnestMoney;
    /**
     * 银行卡数量
     */
    private String bankCardCount;
    /**
     * 优惠券数量
     */
    private String availableCouponCount;
    /**
     * 是否展示可申领
     */
    private String pendingWithdraw;
    /**
     * 激励金额
     */
    private String awardTotal;

    /**
     * 救援钱包余额(元)
     */
    private String rescueWalletBalance;

    /**
     * 司机佣金比例
     */
    private String ratio;

    public String getRescueWalletBalance() {
        return rescueWalletBalance;
    }

    public void setRescueWalletBalance(String rescueWalletBalance) {
        this.rescueWalletBalance = rescueWalletBalance;
    }

    /**
     * pendingWithdraw is stored as a String, not a boolean. Which values count as set is decided
     * by the code that reads it, not here.
     */
    public String getPendingWithdraw() {
        return pendingWithdraw;
    }

    public void setPendingWithdraw(String pendingWithdraw) {
        this.pendingWithdraw = pendingWithdraw;
    }

    public String getAvailableCouponCount() {
        return availableCouponCount;
    }

    public void setAvailableCouponCount(String availableCouponCount) {
        this.availableCouponCount = availableCouponCount;
    }

    public String getAwardTotal() {
        return awardTotal;
    }

    public void setAwardTotal(String awardTotal) {
        this.awardTotal = awardTotal;
    }

    /**
     * This getter and setter keep the underscore of the field name wallet_balance, unlike the
     * camel-case names of the other accessors.
     */
    public String getWallet_balance() {
        return wallet_balance;
    }

    public void setWallet_balance(String wallet_balance) {
        this.wallet_balance = wallet_balance;
    }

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

    public String getBankCardCount() {
        return bankCardCount;
    }

    public void setBankCardCount(String bankCardCount) {
        this.bankCardCount = bankCardCount;
    }

    public String getRatio() {
        return ratio;
    }

    public void setRatio(String ratio) {
        this.ratio = ratio;
    }
}
