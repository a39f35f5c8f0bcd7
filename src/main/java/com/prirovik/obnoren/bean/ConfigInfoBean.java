/*
 * Holds display settings as read-only data: integer live and popup states, a platform type with
 * its link, and four image references (top, main, inner and popup). There are no setters or
 * constructor, so each field keeps its default of 0 or null unless filled from outside its
 * methods.
 */
package com.prirovik.obnoren.bean;

public class ConfigInfoBean {
    private int liveState;
    private int platformType;
    private String platformLink;
    private int popupState;
    private String topImage;
    private String image;
    private String innerImage;
    private String popupImage;

    public int getLiveState() {
        return liveState;
    }

    public int getPlatformType() {
        return platformType;
    }

    public String getPlatformLink() {
        return platformLink;
    }

    public int getPopupState() {
        return popupState;
    }

    public String getTopImage() {
        return topImage;
    }

    public String getImage() {
        return image;
    }

    public String getInnerImage() {
        return innerImage;
    }

    public String getPopupImage() {
        return popupImage;
    }
}
