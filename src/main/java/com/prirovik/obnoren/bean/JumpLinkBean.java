/*
 * Holds one jump target as four strings: a link type, an in-app target name, an outside URL and a
 * login-check flag.
 */
package com.prirovik.obnoren.bean;

public class JumpLinkBean {

    /**
     * isOutLinkVerifyLogin : 0
     * linkType : 0
     * linkInsideAndroid : Ex_Activity_SignUp
     * linkOutUrl :
     */

    private String isOutLinkVerifyLogin;
    /**
     * linkType and isOutLinkVerifyLogin are strings even though the sample values look numeric.
     * Compare them as text, for example "0".equals(linkType), not as numbers.
     */
    private String linkType;
    private String linkInsideAndroid;
    /**
     * The sample leaves linkOutUrl empty, so expect an empty string as well as null.
     */
    private String linkOutUrl;

    public String getIsOutLinkVerifyLogin() {
        return isOutLinkVerifyLogin;
    }

    public void setIsOutLinkVerifyLogin(String isOutLinkVerifyLogin) {
        this.isOutLinkVerifyLogin = isOutLinkVerifyLogin;
    }

    public String getLinkType() {
        return linkType;
    }

    public void setLinkType(String linkType) {
        this.linkType = linkType;
    }

    public String getLinkInsideAndroid() {
        return linkInsideAndroid;
    }

    public void setLinkInsideAndroid(String linkInsideAndroid) {
        this.linkInsideAndroid = linkInsideAndroid;
    }

    public String getLinkOutUrl() {
        return linkOutUrl;
    }

    public void setLinkOutUrl(String linkOutUrl) {
        this.linkOutUrl = linkOutUrl;
    }
}
