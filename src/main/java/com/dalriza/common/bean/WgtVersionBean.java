/*
 * A serializable value holder of four strings with getters and setters and no logic. The version
 * is held as text, so any comparison between versions is left to callers.
 */
package com.dalriza.common.bean;

import java.io.Serializable;

/**
 * A uni-app package version: its app id, download source, version and module.
 */
public class WgtVersionBean implements Serializable {
    private String appId;
    private String source;
    private String version;
    private String module;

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

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getModule() {
        return module;
    }

    public void setModule(String module) {
        this.module = module;
    }
}
