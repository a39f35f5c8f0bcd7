/*
 * Holds two int status codes, an auth status and an expiry state; both read 0 until set, and their
 * meanings are not defined here.
 */
package com.prirovik.obnoren.bean;

public class CustomerExpirationReminderBean {
    private int authStatus;
    private int realmanExpireState;

    public int getAuthStatus() {
        return authStatus;
    }

    public void setAuthStatus(int authStatus) {
        this.authStatus = authStatus;
    }

    public int getRealmanExpireState() {
        return realmanExpireState;
    }

    public void setRealmanExpireState(int realmanExpireState) {
        this.realmanExpireState = realmanExpireState;
    }
}
