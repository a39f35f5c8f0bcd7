/*
 * Holds a WeChat openId and nickname, both settable. It is Serializable, so the whole object can
 * go into a Bundle or an Intent extra.
 */
package com.prirovik.obnoren.bean;

import java.io.Serializable;

public class WeiXinBean implements Serializable {
    private String openId;
    private String wxNickName;

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getWxNickName() {
        return wxNickName;
    }

    public void setWxNickName(String wxNickName) {
        this.wxNickName = wxNickName;
    }
}
