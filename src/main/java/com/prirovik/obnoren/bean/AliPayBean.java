/*
 * Holds two strings, aliUserId and aliNickName, and is Serializable. Its fields are
 * package-private, so code in the same package can read them without the getters.
 */
package com.prirovik.obnoren.bean;

import java.io.Serializable;

public class AliPayBean implements Serializable {
    String aliUserId;
    String aliNickName;

    public String getAliNickName() {
        return aliNickName;
    }

    public void setAliNickName(String aliNickName) {
        this.aliNickName = aliNickName;
    }

    public String getAliUserId() {
        return aliUserId;
    }

    public void setAliUserId(String aliUserId) {
        this.aliUserId = aliUserId;
    }
}
