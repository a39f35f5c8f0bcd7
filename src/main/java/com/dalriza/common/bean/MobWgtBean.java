package com.dalriza.common.bean;

import java.io.Serializable;

/**
 * The uni-app package named by a push or link: its module.
 */
public class MobWgtBean implements Serializable {
    private String module;

    public String getModule() {
        return module;
    }

    public void setModule(String module) {
        this.module = module;
    }
}
