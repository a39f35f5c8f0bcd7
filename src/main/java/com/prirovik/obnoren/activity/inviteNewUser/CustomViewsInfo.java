/*
 * Read-only holder of four text values for user-invite views, matching the driver variant but
 * naming its text field describe instead of description.
 */
package com.prirovik.obnoren.activity.inviteNewUser;

public class CustomViewsInfo {
    private String describe;
    private String xBannerUrl;
    private String qrCode;
    private String image;

    public String getDescribe() {
        return describe;
    }

    public String getXBannerUrl() {
        return xBannerUrl;
    }

    public String getQrCode() {
        return qrCode;
    }

    public String getImage() {
        return image;
    }
}
