package com.dalriza.common.bean;

import java.io.Serializable;

/**
 * Start of the company e-sign authorisation: whether it is already authorised, else the auth id and the page to finish it.
 */
public class CompanyAuthStartBean implements Serializable {
    private boolean alreadyAuthorized;
    private String authId;
    private String authUrl;

    public boolean isAlreadyAuthorized() {
        return alreadyAuthorized;
    }

    public void setAlreadyAuthorized(boolean alreadyAuthorized) {
        this.alreadyAuthorized = alreadyAuthorized;
    }

    public String getAuthId() {
        return authId;
    }

    public void setAuthId(String authId) {
        this.authId = authId;
    }

    public String getAuthUrl() {
        return authUrl;
    }

    public void setAuthUrl(String authUrl) {
        this.authUrl = authUrl;
    }
}
