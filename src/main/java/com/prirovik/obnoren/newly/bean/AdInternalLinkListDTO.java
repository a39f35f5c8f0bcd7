/*
 * One internal link target of an ad column: a platform link and jump value, a login flag, a
 * wgtPath and microId, an app type, a plain link and a jump link type. It is Serializable so it
 * can travel inside AdManageColumnsDetailListDTO when that object is serialized.
 */
package com.prirovik.obnoren.newly.bean;

import java.io.Serializable;

public class AdInternalLinkListDTO implements Serializable {
    private int linkType;
    private String androidLink;
    private int needLogin;
    private String wgtPath;
    private String linkName;
    private String androidJump;
    private String appType;
    private String microId;
    private String link;
    private int jumpAppLinkType;

    public String getAndroidLink() {
        return androidLink;
    }

    public int getNeedLogin() {
        return needLogin;
    }

    public String getWgtPath() {
        return wgtPath;
    }

    public String getLinkName() {
        return linkName;
    }

    public String getAndroidJump() {
        return androidJump;
    }

    public String getAppType() {
        return appType;
    }

    public String getMicroId() {
        return microId;
    }

    public String getLink() {
        return link;
    }

    public int getJumpAppLinkType() {
        return jumpAppLinkType;
    }
}
