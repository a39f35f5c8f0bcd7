/*
 * Read-only holder of three strings for a phone call: the number plus two flag values kept as
 * text, with getters but no setters.
 */
package com.prirovik.obnoren.activity.daiijaOrderDetail.bean;

public class CallPhoneBean {
    private String isVirtualNumber;
    private String isFirstBind;
    private String phone;

    public String getIsVirtualNumber() {
        return isVirtualNumber;
    }

    public String getIsFirstBind() {
        return isFirstBind;
    }

    public String getPhone() {
        return phone;
    }
}
