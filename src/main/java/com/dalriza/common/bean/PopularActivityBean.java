/*
 * A serializable value holder with one getter and setter per field and no logic. The link kind is
 * a bare int, and the login requirement is an int flag, not a boolean. The targets live in
 * separate fields: androidLink, link, and wgtPath with wgtVersionVO, and nothing here picks
 * between them.
 */
package com.dalriza.common.bean;

import java.io.Serializable;

/**
 * An activity the uni-app page asks to open: how to link (1 in-app page, web page, uni-app package, phone), where, and whether login is needed.
 */
public class PopularActivityBean implements Serializable {
    /**
     * Raw int; this class does not check it against the known link kinds.
     */
    private int linkType;
    private String androidLink;
    private String link;
    /**
     * An int flag kept as sent.
     */
    private int needLogin;
    private String realActivityId;
    private String wgtPath;
    /**
     * Package version paired with wgtPath, null until set.
     */
    private WgtVersionBean wgtVersionVO;

    public int getLinkType() {
        return linkType;
    }

    public void setLinkType(int linkType) {
        this.linkType = linkType;
    }

    public String getAndroidLink() {
        return androidLink;
    }

    public void setAndroidLink(String androidLink) {
        this.androidLink = androidLink;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public int getNeedLogin() {
        return needLogin;
    }

    public void setNeedLogin(int needLogin) {
        this.needLogin = needLogin;
    }

    public String getRealActivityId() {
        return realActivityId;
    }

    public void setRealActivityId(String realActivityId) {
        this.realActivityId = realActivityId;
    }

    public String getWgtPath() {
        return wgtPath;
    }

    public void setWgtPath(String wgtPath) {
        this.wgtPath = wgtPath;
    }

    public WgtVersionBean getWgtVersionVO() {
        return wgtVersionVO;
    }

    public void setWgtVersionVO(WgtVersionBean wgtVersionVO) {
        this.wgtVersionVO = wgtVersionVO;
    }
}
