/*
 * One order in an invite list: order number, order and award status codes, an overall status,
 * time, pay money, and the actual and estimated invite awards as strings.
 */
package com.prirovik.obnoren.newly.bean;

public class InviteOrderListBean {
    private String orderNo;
    private int orderStatus;
    private String orderTime;
    private int status;
    private int awardStatus;
    private String inviteAward;
    private String payMoney;
    private String estimateInviteAward;
    /**
     * orderno is a separate field from orderNo, with its own getter. Each holds only what was
     * filled under its own name.
     */
    private String orderno;

    public String getOrderNo() {
        return orderNo;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public int getStatus() {
        return status;
    }

    public int getAwardStatus() {
        return awardStatus;
    }

    public String getInviteAward() {
        return inviteAward;
    }

    public String getPayMoney() {
        return payMoney;
    }

    public String getEstimateInviteAward() {
        return estimateInviteAward;
    }

    public String getOrderno() {
        return orderno;
    }
}
