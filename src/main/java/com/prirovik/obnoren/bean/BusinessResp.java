/*
 * Wraps an authorization status code, a reason text and a BusinessBean details object, each stored
 * and returned unchanged.
 */
package com.prirovik.obnoren.bean;

public class BusinessResp {

    /**
     * A primitive int, so it reads 0 when never set.
     */
    private int auth_status;
    private String reason;
    private BusinessBean details;

    public int getAuth_status() {
        return auth_status;
    }

    public void setAuth_status(int auth_status) {
        this.auth_status = auth_status;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public BusinessBean getDetails() {
        return details;
    }

    public void setDetails(BusinessBean details) {
        this.details = details;
    }
}
