// Stand-in for Tencent TUIKit (TUIConversation, the app's customised ConversationInfo with its order number and app type).
package com.tencent.qcloud.tuikit.tuiconversation.bean;

import java.io.Serializable;

public class ConversationInfo implements Serializable {
    private String id;
    private String title;
    private String iconPath;
    private String orderno;
    private String appType;

    public void setId(String id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setIconPath(String iconPath) {
        this.iconPath = iconPath;
    }

    public void setOrderno(String orderno) {
        this.orderno = orderno;
    }

    public void setAppType(String appType) {
        this.appType = appType;
    }
}
