/*
 * Read-only version, appId and source strings; the class does no parsing or comparison of the
 * version.
 */
package com.prirovik.obnoren.bean;

public class WgtBean {
    private String version;
    private String appId;
    private String source;

    public String getVersion() {
        return version;
    }

    public String getAppId() {
        return appId;
    }

    public String getSource() {
        return source;
    }
}
