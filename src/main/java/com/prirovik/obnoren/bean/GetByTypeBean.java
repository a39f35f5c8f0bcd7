/*
 * Describes a popup or display item: display and style types, the user's popup state, a link type
 * with an in-app Android link and an outside link, an id, a title, popup text and image, and a
 * show time.
 */
package com.prirovik.obnoren.bean;

public class GetByTypeBean {
    private int displayType;
    private int userPopupState;
    /**
     * linkType sits beside the two link fields, one for an Android in-app target and one outside;
     * its code values are not defined in this class.
     */
    private int linkType;
    private String linkInsideAndroid;
    private String linkOutside;
    private String id;
    private int styleType;
    private String title;
    private String popupContent;
    private String popupImage;
    private int showTime;

    public int getDisplayType() {
        return displayType;
    }

    public int getUserPopupState() {
        return userPopupState;
    }

    public int getLinkType() {
        return linkType;
    }

    public String getLinkInsideAndroid() {
        return linkInsideAndroid;
    }

    public String getLinkOutside() {
        return linkOutside;
    }

    public String getId() {
        return id;
    }

    public int getStyleType() {
        return styleType;
    }

    public String getTitle() {
        return title;
    }

    public String getPopupContent() {
        return popupContent;
    }

    public String getPopupImage() {
        return popupImage;
    }

    public int getShowTime() {
        return showTime;
    }
}
