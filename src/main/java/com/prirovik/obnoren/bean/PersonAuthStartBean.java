/*
 * Result of starting personal authentication: whether it is already authorized, plus a verify URL,
 * a flow id and a status code. Values pass through their accessors unchanged.
 */
package com.prirovik.obnoren.bean;

public class PersonAuthStartBean {

    /**
     * 已经认证成功，不需要再认证了
     */
    private boolean alreadyAuthorized;
    /**
     * Null when the server does not send one, for example alongside alreadyAuthorized true; check
     * it before opening.
     */
    private String verifyUrl;
    private String flowId;
    /**
     * authStatus（
     * 只在alreadyAuthorized=true时返回，
     * 1-认证成功，
     * 2-认证中,
     * 3-认证失败，
     * 4-未认证）
     */
    private int authStatus;

    public boolean isAlreadyAuthorized() {
        return alreadyAuthorized;
    }

    public void setAlreadyAuthorized(boolean alreadyAuthorized) {
        this.alreadyAuthorized = alreadyAuthorized;
    }

    public String getVerifyUrl() {
        return verifyUrl;
    }

    public void setVerifyUrl(String verifyUrl) {
        this.verifyUrl = verifyUrl;
    }

    public String getFlowId() {
        return flowId;
    }

    public void setFlowId(String flowId) {
        this.flowId = flowId;
    }

    public int getAuthStatus() {
        return authStatus;
    }

    public void setAuthStatus(int authStatus) {
        this.authStatus = authStatus;
    }
}
