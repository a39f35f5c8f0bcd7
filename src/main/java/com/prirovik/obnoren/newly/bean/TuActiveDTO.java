/*
 * Serializable link settings: a link type code, separate Android and general URLs, and an int flag
 * on whether the outside link checks login. All are read-only and default to 0 or null.
 */
package com.prirovik.obnoren.newly.bean;

import java.io.Serializable;

public class TuActiveDTO implements Serializable {
    private int adLinkType;
    private String adLinkUrlAndroid;
    private String adLinkUrl;
    private int isOutLinkVerifyLogin;

    public int getAdLinkType() {
        return adLinkType;
    }

    public String getAdLinkUrlAndroid() {
        return adLinkUrlAndroid;
    }

    public String getAdLinkUrl() {
        return adLinkUrl;
    }

    public int getIsOutLinkVerifyLogin() {
        return isOutLinkVerifyLogin;
    }
}
