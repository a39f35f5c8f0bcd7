/*
 * Holds an image string and a link URL for a pop-up, both plain strings that stay null until their
 * setters run.
 */
package com.prirovik.obnoren.newly.bean;

public class CustomerCouponBubbleBean {

    private String popupImg;
    private String popupUrl;

    public String getPopupImg() {
        return popupImg;
    }

    public void setPopupImg(String popupImg) {
        this.popupImg = popupImg;
    }

    public String getPopupUrl() {
        return popupUrl;
    }

    public void setPopupUrl(String popupUrl) {
        this.popupUrl = popupUrl;
    }
}
