/*
 * Read-only set of the values a WeChat pay request is built from: app and partner ids, prepay id,
 * nonce, an int timestamp, the sign and the package value.
 */
package com.prirovik.obnoren.bean;

import com.google.gson.annotations.SerializedName;

public class WeChatPay {
    private String appid;
    private String partnerid;
    private String prepayid;
    private String noncestr;
    private int timestamp;
    private String sign;

    /**
     * package is a Java keyword, so the annotation has Gson map the JSON key "package" onto
     * packageX.
     */
    @SerializedName("package")
    private String packageX;

    public String getPackageX() {
        return packageX;
    }

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public int getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }
}
