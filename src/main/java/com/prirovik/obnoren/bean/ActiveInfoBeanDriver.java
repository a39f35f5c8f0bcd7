/*
 * Holds the setup of one activity: identifiers, timing, status, description and rule texts,
 * intro-page images and colour, share title and link, and a list of CustomViewsInfoDriver posts.
 * The accessors only store and return values, with no validation and no links between fields, so
 * whoever fills the object must keep the fields consistent. Fields are declared in several places,
 * some after the getters, which Java allows without any change in behaviour.
 */
package com.prirovik.obnoren.bean;

import com.prirovik.obnoren.activity.inviteNewDriver.CustomViewsInfoDriver;

import java.util.List;

public class ActiveInfoBeanDriver {

    /**
     * Kept as a String rather than a number, so ids are compared with equals, not ==.
     */
    private String id;
    private String remark;
    private String name;
    /**
     * Start and end are plain strings; nothing here parses them or checks that the start comes
     * before the end.
     */
    private String startTime;
    /**
     * Any int is accepted, and if the setter is never called this reads 0, as do the other int
     * fields such as deletedStatus and shareLinkType.
     */
    private int status;
    private String endTime;
    private int shareLinkType;
    private String sharePicUrl;
    private int deletedStatus;
    private String updateTime;
    private String createTime;
    /**
     * updateBy and createBy are ints, while createByName is a separate String, so setting createBy
     * does not fill in the name.
     */
    private int updateBy;
    private int createBy;
    private String highLightText;//页面高亮文本
    private String activeDescribe;//活动说明
    private String activeRule;//活动规则
    /**
     * An int, while awardRule is free text; the two are set independently and nothing here derives
     * one from the other.
     */
    private int awardTerm;//奖励条件
    private String awardRule;//奖励规则
    private String cancelTime;//取消时间
    private String inviteRule;//邀请规则
    //    导言页
    private String headBackgroundImage;//导言页头部背景图
    /**
     * The colour is kept as a string, and no format is checked when it is set.
     */
    private String backgroundColour;//导言页背景颜色
    private String backgroundImage;//导言页背景图
    //    分享标题
    private String shareTitle;
    private String shareTitleSecond;
    //    分享链接
    private String shareLink;
    /**
     * An int stored as given; no method here branches on its value.
     */
    private int activeType;
    /**
     * bgImg and awardIntroduceImage are separate from the intro-page backgroundImage and
     * headBackgroundImage, and each has its own setter.
     */
    private String bgImg;
    private String awardIntroduceImage;

    public String getBgImg() {
        return bgImg;
    }

    public void setBgImg(String bgImg) {
        this.bgImg = bgImg;
    }

    public String getAwardIntroduceImage() {
        return awardIntroduceImage;
    }

    public void setAwardIntroduceImage(String awardIntroduceImage) {
        this.awardIntroduceImage = awardIntroduceImage;
    }

    public String getBackgroundColour() {
        return backgroundColour;
    }

    public void setBackgroundColour(String backgroundColour) {
        this.backgroundColour = backgroundColour;
    }

    public String getBackgroundImage() {
        return backgroundImage;
    }

    public void setBackgroundImage(String backgroundImage) {
        this.backgroundImage = backgroundImage;
    }

    public String getHeadBackgroundImage() {
        return headBackgroundImage;
    }

    public void setHeadBackgroundImage(String headBackgroundImage) {
        this.headBackgroundImage = headBackgroundImage;
    }

    public String getActiveDescribe() {
        return activeDescribe;
    }

    public void setActiveDescribe(String activeDescribe) {
        this.activeDescribe = activeDescribe;
    }

    public String getHighLightText() {
        return highLightText;
    }

    public void setHighLightText(String highLightText) {
        this.highLightText = highLightText;
    }

    public String getActiveRule() {
        return activeRule;
    }

    public void setActiveRule(String activeRule) {
        this.activeRule = activeRule;
    }

    public int getActiveType() {
        return activeType;
    }

    public void setActiveType(int activeType) {
        this.activeType = activeType;
    }

    private int awardRate;
    /**
     * Null until setPosts is called. The setter stores the caller's list and getPosts returns that
     * same reference, so a change made through either side shows up in the other.
     */
    private List<CustomViewsInfoDriver> posts;
    /**
     * descriptionCount and imageCount are stored counts, not computed from posts, so they can
     * differ from what the list holds unless the caller keeps them in step.
     */
    private int descriptionCount;
    private int imageCount;


    public int getAwardRate() {
        return awardRate;
    }

    public void setAwardRate(int awardRate) {
        this.awardRate = awardRate;
    }

    public String getAwardRule() {
        return awardRule;
    }

    public void setAwardRule(String awardRule) {
        this.awardRule = awardRule;
    }

    public int getAwardTerm() {
        return awardTerm;
    }

    public void setAwardTerm(int awardTerm) {
        this.awardTerm = awardTerm;
    }


    public String getCancelTime() {
        return cancelTime;
    }

    public void setCancelTime(String cancelTime) {
        this.cancelTime = cancelTime;
    }

    public int getCreateBy() {
        return createBy;
    }

    public void setCreateBy(int createBy) {
        this.createBy = createBy;
    }

    public String getCreateByName() {
        return createByName;
    }

    public void setCreateByName(String createByName) {
        this.createByName = createByName;
    }

    /**
     * Declared after its accessors; field order has no effect in Java, so this behaves like the
     * other fields.
     */
    private String createByName;

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getDeletedStatus() {
        return deletedStatus;
    }

    public void setDeletedStatus(int deletedStatus) {
        this.deletedStatus = deletedStatus;
    }

    public int getDescriptionCount() {
        return descriptionCount;
    }

    public void setDescriptionCount(int descriptionCount) {
        this.descriptionCount = descriptionCount;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getImageCount() {
        return imageCount;
    }

    public void setImageCount(int imageCount) {
        this.imageCount = imageCount;
    }

    public String getInviteRule() {
        return inviteRule;
    }

    public void setInviteRule(String inviteRule) {
        this.inviteRule = inviteRule;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns the stored list as it is, which may be null; unlike the group getter in
     * AiChatHistoryBean, there is no lazy creation here.
     */
    public List<CustomViewsInfoDriver> getPosts() {
        return posts;
    }

    public void setPosts(List<CustomViewsInfoDriver> posts) {
        this.posts = posts;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getShareLink() {
        return shareLink;
    }

    public void setShareLink(String shareLink) {
        this.shareLink = shareLink;
    }

    public int getShareLinkType() {
        return shareLinkType;
    }

    public void setShareLinkType(int shareLinkType) {
        this.shareLinkType = shareLinkType;
    }

    public String getSharePicUrl() {
        return sharePicUrl;
    }

    public void setSharePicUrl(String sharePicUrl) {
        this.sharePicUrl = sharePicUrl;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public String getShareTitleSecond() {
        return shareTitleSecond;
    }

    public void setShareTitleSecond(String shareTitleSecond) {
        this.shareTitleSecond = shareTitleSecond;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getUpdateBy() {
        return updateBy;
    }

    public void setUpdateBy(int updateBy) {
        this.updateBy = updateBy;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }


}
