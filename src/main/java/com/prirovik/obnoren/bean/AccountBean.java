/*
 * Holds seven text values about a wallet and its withdrawals: the balance, unfinished income,
 * pending withdrawal, fee and transfer notes, and a service phone and time. Every value is a
 * String, amounts included, so nothing here parses, rounds or compares money, and callers convert
 * before doing arithmetic.
 */
package com.prirovik.obnoren.bean;

public class AccountBean {

    /**
     * The field names keep their underscores and the accessor names copy them, so renaming a field
     * also renames the getter and setter that callers use.
     */
    private String withdrawal_service_phone;
    private String withdrawal_service_time;
    /**
     * Stored as text exactly as given and null until setWallet_balance is called, so a caller that
     * formats it must handle null.
     */
    private String wallet_balance;
    private String unfinished_income;
    private String pending_withdraw;
    private String withdrawal_fee_info;
    private String transfer_time_info;

    public String getWithdrawal_service_phone() {
        return withdrawal_service_phone;
    }

    public void setWithdrawal_service_phone(String withdrawal_service_phone) {
        this.withdrawal_service_phone = withdrawal_service_phone;
    }

    public String getWithdrawal_service_time() {
        return withdrawal_service_time;
    }

    public void setWithdrawal_service_time(String withdrawal_service_time) {
        this.withdrawal_service_time = withdrawal_service_time;
    }

    public String getWallet_balance() {
        return wallet_balance;
    }

    public void setWallet_balance(String wallet_balance) {
        this.wallet_balance = wallet_balance;
    }

    public String getUnfinished_income() {
        return unfinished_income;
    }

    public void setUnfinished_income(String unfinished_income) {
        this.unfinished_income = unfinished_income;
    }

    public String getPending_withdraw() {
        return pending_withdraw;
    }

    public void setPending_withdraw(String pending_withdraw) {
        this.pending_withdraw = pending_withdraw;
    }

    public String getWithdrawal_fee_info() {
        return withdrawal_fee_info;
    }

    public void setWithdrawal_fee_info(String withdrawal_fee_info) {
        this.withdrawal_fee_info = withdrawal_fee_info;
    }

    public String getTransfer_time_info() {
        return transfer_time_info;
    }

    public void setTransfer_time_info(String transfer_time_info) {
        this.transfer_time_info = transfer_time_info;
    }
}
