/*
 * Holds three recharge amounts as strings, returned unchanged. The class stores each one
 * separately and computes none of them from the others.
 */
package com.prirovik.obnoren.bean;

public class RechargeBean {
    /**
     * 充值总金额（余额+赠送金额）
     */
    private String recharge;
    /**
     * 充值金额
     */
    private String recharge_money;
    /**
     * 充值赠送金额
     */
    private String recharge_donate;

    /**
     * Returns the total as stored; it is not recomputed from recharge_money and recharge_donate.
     */
    public String getRecharge() {
        return recharge;
    }

    public void setRecharge(String recharge) {
        this.recharge = recharge;
    }

    public String getRecharge_money() {
        return recharge_money;
    }

    public void setRecharge_money(String recharge_money) {
        this.recharge_money = recharge_money;
    }

    public String getRecharge_donate() {
        return recharge_donate;
    }

    public void setRecharge_donate(String recharge_donate) {
        this.recharge_donate = recharge_donate;
    }
}
