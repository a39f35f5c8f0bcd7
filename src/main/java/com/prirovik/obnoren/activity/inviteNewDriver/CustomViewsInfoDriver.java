/*
 * Read-only holder of four text values for driver-invite views: a description, a banner URL, a QR
 * code and an image, with getters and no setters.
 */
package com.prirovik.obnoren.activity.inviteNewDriver;

public class CustomViewsInfoDriver {
    private String description;
    private String xBannerUrl;
    private String qrCode;
    private String image;

    public String getDescription() {
        return description;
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
