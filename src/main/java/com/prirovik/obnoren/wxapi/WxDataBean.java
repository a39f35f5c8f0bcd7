/*
 * Holds the JSON carried in a WeChat message's messageExt, which Gson fills in
 * WXEntryActivity.onReq. Gson sets the package-private fields by reflection and matches JSON keys
 * to field names exactly, so renaming a field changes the key it reads. A missing key leaves its
 * field null. All fields are strings except wgtVersion, a nested object, even where the code
 * compares or parses them as numbers.
 */
package com.prirovik.obnoren.wxapi;

public class WxDataBean {
    String activeId ;
    String activitySource ;
    String userIdInvite ;
    String userTypeInvite ;
    /**
     * Chooses the route in onReq: "2" opens an in-app page, "3" an outside link and "5" a wgt
     * version check; it is compared as a string, so the JSON must send it as "2", not 2.
     */
    String linkJumpType  ;
    /**
     * Page address for type "2", resolved through ActivityRouter.getPageUri; empty means no jump.
     */
    String linkInsideAndroid ;
    String moblinkPath;
    /**
     * URL for type "3"; empty means no jump.
     */
    String linkOutside;
    /**
     * A decimal integer in string form, parsed with Integer.parseInt; empty or null counts as 0.
     */
    String isNeedLogin;

    // 兼容字段
    String compatibilityMsg;

    /**
     * Nested JSON object used by type "5"; a null value skips the version check.
     */
    WgtVersionDTO wgtVersion ;
    String orderno;
    String linkId;

    public String getActiveId() {
        return activeId;
    }

    public void setActiveId(String activeId) {
        this.activeId = activeId;
    }

    public String getActivitySource() {
        return activitySource;
    }

    public void setActivitySource(String activitySource) {
        this.activitySource = activitySource;
    }

    public String getUserIdInvite() {
        return userIdInvite;
    }

    public void setUserIdInvite(String userIdInvite) {
        this.userIdInvite = userIdInvite;
    }

    public String getUserTypeInvite() {
        return userTypeInvite;
    }

    public void setUserTypeInvite(String userTypeInvite) {
        this.userTypeInvite = userTypeInvite;
    }

    public String getLinkOutside() {
        return linkOutside;
    }

    public void setLinkOutside(String linkOutside) {
        this.linkOutside = linkOutside;
    }

    public WgtVersionDTO getWgtVersion() {
        return wgtVersion;
    }

    public void setWgtVersion(WgtVersionDTO wgtVersion) {
        this.wgtVersion = wgtVersion;
    }

    public String getIsNeedLogin() {
        return isNeedLogin;
    }

    public void setIsNeedLogin(String isNeedLogin) {
        this.isNeedLogin = isNeedLogin;
    }


    public String getLinkJumpType() {
        return linkJumpType;
    }

    public void setLinkJumpType(String linkJumpType) {
        this.linkJumpType = linkJumpType;
    }

    public String getLinkInsideAndroid() {
        return linkInsideAndroid;
    }

    public void setLinkInsideAndroid(String linkInsideAndroid) {
        this.linkInsideAndroid = linkInsideAndroid;
    }

    public String getMoblinkPath() {
        return moblinkPath;
    }

    public void setMoblinkPath(String moblinkPath) {
        this.moblinkPath = moblinkPath;
    }

    public String getCompatibilityMsg() {
        return compatibilityMsg;
    }

    public void setCompatibilityMsg(String compatibilityMsg) {
        this.compatibilityMsg = compatibilityMsg;
    }

    public String getOrderno() {
        return orderno;
    }

    public void setOrderno(String orderno) {
        this.orderno = orderno;
    }

    public String getLinkId() {
        return linkId;
    }

    public void setLinkId(String linkId) {
        this.linkId = linkId;
    }

    /**
     * Prints only the four invite fields, so logged beans do not show link or wgt data.
     */
    @Override
    public String toString() {
        return "WxDataBean{" +
                "activeId='" + activeId + '\'' +
                ", activitySource='" + activitySource + '\'' +
                ", userIdInvite='" + userIdInvite + '\'' +
                ", userTypeInvite='" + userTypeInvite + '\'' +
                '}';
    }

    /**
     * Nested Gson target for wgtVersion; onReq passes its source, version and appId to
     * WgtLaunchUtils.checkVersionWgt.
     */
    public static class WgtVersionDTO {
        /**
         * module  模块
         * version 版本号
         * versionName 版本名称
         */

        private String module;
        private String version;
        private String versionName;
        private String appId;
        private String source;


        public String getModule() {
            return module;
        }

        public void setModule(String module) {
            this.module = module;
        }

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public String getVersionName() {
            return versionName;
        }

        public void setVersionName(String versionName) {
            this.versionName = versionName;
        }

        public String getAppId() {
            return appId;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }
    }
}
