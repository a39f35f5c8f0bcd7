/*
 * Holds an activity's status, rule text, share data (a picture, two titles, a link and a link
 * type) and page visuals (top banner, background image and color, award intro image). Nothing in
 * the class assigns these except setBgColor.
 */
package com.prirovik.obnoren.newly.bean;

public class ActiveInfoBean {
    private int activeStatus;
    private int id;
    private String activeRule;
    private String sharePicUrl;
    private String shareTitle;
    private String shareTitleSecond;
    private String shareLink;
    private int shareLinkType;
    private String topBannerImg;
    private String bgImg;
    private String bgColor;
    private String awardIntroduceImage;

    public int getActiveStatus() {
        return activeStatus;
    }

    public int getId() {
        return id;
    }

    public String getActiveRule() {
        return activeRule;
    }

    public String getSharePicUrl() {
        return sharePicUrl;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public String getShareTitleSecond() {
        return shareTitleSecond;
    }

    public String getShareLink() {
        return shareLink;
    }

    public int getShareLinkType() {
        return shareLinkType;
    }

    public String getTopBannerImg() {
        return topBannerImg;
    }

    public String getBgImg() {
        return bgImg;
    }

    public String getBgColor() {
        return bgColor;
    }

    /**
     * The only setter, so bgColor is the one field a caller can overwrite after the bean is
     * filled; later getBgColor calls return the new value.
     */
    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public String getAwardIntroduceImage() {
        return awardIntroduceImage;
    }
}
