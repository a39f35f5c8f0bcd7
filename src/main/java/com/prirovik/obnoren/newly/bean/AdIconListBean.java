/*
 * Holds one icon record as a plain mutable bean. Each private field has a public getter and
 * setter, and the class has no other logic. Scalar values are stored as primitive int or String.
 * Related data hangs off the record as two lists, two nested DTOs and a WgtVersionBean. Nothing is
 * computed, validated or converted, so each getter returns what its setter last stored, or the
 * field's default if it was never set. Because the class implements Serializable, an instance can
 * travel through Java serialization together with every object it references.
 */
package com.prirovik.obnoren.newly.bean;

import com.dalriza.common.bean.WgtVersionBean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class structure. Adding,
 * removing or retyping a field changes that value, and instances serialized before the change will
 * then fail to deserialize. Serializing an instance also walks the lists and nested objects below,
 * and each of them must itself be serializable for the write to succeed.
 */
public class AdIconListBean implements Serializable {


    /**
     * The int fields start at 0 and can never hold null. A reader therefore cannot tell a value
     * that was never supplied from one explicitly set to 0.
     */
    private int activeFlag;
    private int activeStatus;
    private int activeSystem;
    private int adManageId;
    /**
     * The Android and iOS version bounds are kept as raw text. This class never parses or compares
     * them, so any range check or ordering has to be done by the caller.
     */
    private String androidVersionEnd;
    private String androidVersionStart;
    private String appName;
    private String appPlatform;
    private String bottomSvgUrl;
    private int createBy;
    /**
     * Timestamps stay in whatever text form the source supplied; no date parsing or time-zone
     * handling happens here.
     */
    private String createTime;
    private int dataSetFlag;
    private int dataSetManageId;
    private int deletedStatus;
    private String driverType;
    private String env;
    private int iconType;
    private int id;
    private String iosVersionEnd;
    private String iosVersionStart;
    /**
     * isActive, isLive and isPopup are Strings, while flag-like values such as activeFlag are
     * ints. Nothing converts between the two forms, so these must be compared as text and may be
     * null.
     */
    private String isActive;
    private String isLive;
    private String isPopup;
    private String link;
    private String linkParam;
    private int linkType;
    private String livePicUrl;
    private int longTerm;
    private int outLinkLoginFlag;
    private int platType;
    private String popPicUrl;
    private int popupId;
    private String remark;
    private int showNode;
    private String topSvgUrl;
    private int updateBy;
    private String updateTime;
    private String validDateEnd;
    private String validDateStart;
    /**
     * The lists and nested objects are null until a setter is called. Callers must null-check
     * before iterating or chaining calls on them.
     */
    private List<AdAreaListDTO> adAreaList;
    private List<AdInternalLinkListDTO> adInternalLinkList;
    private AdManageDTO adManage;
    private TuActiveDTO tuActive;
    private String mark;
    private WgtVersionBean wgtVersionVO;

    /**
     * iconUrl is declared apart from the other fields but is an ordinary String with the same
     * getter and setter pattern.
     */
    private String iconUrl;

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public WgtVersionBean getWgtVersionVO() {
        return wgtVersionVO;
    }

    public void setWgtVersionVO(WgtVersionBean wgtVersionVO) {
        this.wgtVersionVO = wgtVersionVO;
    }

    public int getActiveFlag() {
        return activeFlag;
    }

    public void setActiveFlag(int activeFlag) {
        this.activeFlag = activeFlag;
    }

    public int getActiveStatus() {
        return activeStatus;
    }

    public void setActiveStatus(int activeStatus) {
        this.activeStatus = activeStatus;
    }

    public int getActiveSystem() {
        return activeSystem;
    }

    public void setActiveSystem(int activeSystem) {
        this.activeSystem = activeSystem;
    }

    public int getAdManageId() {
        return adManageId;
    }

    public void setAdManageId(int adManageId) {
        this.adManageId = adManageId;
    }

    public String getAndroidVersionEnd() {
        return androidVersionEnd;
    }

    public void setAndroidVersionEnd(String androidVersionEnd) {
        this.androidVersionEnd = androidVersionEnd;
    }

    public String getAndroidVersionStart() {
        return androidVersionStart;
    }

    public void setAndroidVersionStart(String androidVersionStart) {
        this.androidVersionStart = androidVersionStart;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getAppPlatform() {
        return appPlatform;
    }

    public void setAppPlatform(String appPlatform) {
        this.appPlatform = appPlatform;
    }

    public String getBottomSvgUrl() {
        return bottomSvgUrl;
    }

    public void setBottomSvgUrl(String bottomSvgUrl) {
        this.bottomSvgUrl = bottomSvgUrl;
    }

    public int getCreateBy() {
        return createBy;
    }

    public void setCreateBy(int createBy) {
        this.createBy = createBy;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getDataSetFlag() {
        return dataSetFlag;
    }

    public void setDataSetFlag(int dataSetFlag) {
        this.dataSetFlag = dataSetFlag;
    }

    public int getDataSetManageId() {
        return dataSetManageId;
    }

    public void setDataSetManageId(int dataSetManageId) {
        this.dataSetManageId = dataSetManageId;
    }

    public int getDeletedStatus() {
        return deletedStatus;
    }

    public void setDeletedStatus(int deletedStatus) {
        this.deletedStatus = deletedStatus;
    }

    public String getDriverType() {
        return driverType;
    }

    public void setDriverType(String driverType) {
        this.driverType = driverType;
    }

    public String getEnv() {
        return env;
    }

    public void setEnv(String env) {
        this.env = env;
    }

    public int getIconType() {
        return iconType;
    }

    public void setIconType(int iconType) {
        this.iconType = iconType;
    }

    /**
     * Most accessors follow alphabetical order, which is why iconUrl's pair sits here even though
     * its field is declared last.
     */
    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getIosVersionEnd() {
        return iosVersionEnd;
    }

    public void setIosVersionEnd(String iosVersionEnd) {
        this.iosVersionEnd = iosVersionEnd;
    }

    public String getIosVersionStart() {
        return iosVersionStart;
    }

    public void setIosVersionStart(String iosVersionStart) {
        this.iosVersionStart = iosVersionStart;
    }

    public String getIsActive() {
        return isActive;
    }

    public void setIsActive(String isActive) {
        this.isActive = isActive;
    }

    public String getIsLive() {
        return isLive;
    }

    public void setIsLive(String isLive) {
        this.isLive = isLive;
    }

    public String getIsPopup() {
        return isPopup;
    }

    public void setIsPopup(String isPopup) {
        this.isPopup = isPopup;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getLinkParam() {
        return linkParam;
    }

    public void setLinkParam(String linkParam) {
        this.linkParam = linkParam;
    }

    public int getLinkType() {
        return linkType;
    }

    public void setLinkType(int linkType) {
        this.linkType = linkType;
    }

    public String getLivePicUrl() {
        return livePicUrl;
    }

    public void setLivePicUrl(String livePicUrl) {
        this.livePicUrl = livePicUrl;
    }

    public int getLongTerm() {
        return longTerm;
    }

    public void setLongTerm(int longTerm) {
        this.longTerm = longTerm;
    }

    public int getOutLinkLoginFlag() {
        return outLinkLoginFlag;
    }

    public void setOutLinkLoginFlag(int outLinkLoginFlag) {
        this.outLinkLoginFlag = outLinkLoginFlag;
    }

    public int getPlatType() {
        return platType;
    }

    public void setPlatType(int platType) {
        this.platType = platType;
    }

    public String getPopPicUrl() {
        return popPicUrl;
    }

    public void setPopPicUrl(String popPicUrl) {
        this.popPicUrl = popPicUrl;
    }

    public int getPopupId() {
        return popupId;
    }

    public void setPopupId(int popupId) {
        this.popupId = popupId;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getShowNode() {
        return showNode;
    }

    public void setShowNode(int showNode) {
        this.showNode = showNode;
    }

    public String getTopSvgUrl() {
        return topSvgUrl;
    }

    public void setTopSvgUrl(String topSvgUrl) {
        this.topSvgUrl = topSvgUrl;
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

    public String getValidDateEnd() {
        return validDateEnd;
    }

    public void setValidDateEnd(String validDateEnd) {
        this.validDateEnd = validDateEnd;
    }

    public String getValidDateStart() {
        return validDateStart;
    }

    public void setValidDateStart(String validDateStart) {
        this.validDateStart = validDateStart;
    }

    /**
     * Returns the stored list itself rather than a copy, so adding or removing elements through
     * the result changes this bean's state.
     */
    public List<AdAreaListDTO> getAdAreaList() {
        return adAreaList;
    }

    /**
     * Stores the caller's list reference as is. Later changes the caller makes to that list show
     * up through getAdAreaList.
     */
    public void setAdAreaList(List<AdAreaListDTO> adAreaList) {
        this.adAreaList = adAreaList;
    }

    public List<AdInternalLinkListDTO> getAdInternalLinkList() {
        return adInternalLinkList;
    }

    /**
     * Same reference semantics as setAdAreaList: the list is neither copied nor checked for null
     * or duplicate entries.
     */
    public void setAdInternalLinkList(List<AdInternalLinkListDTO> adInternalLinkList) {
        this.adInternalLinkList = adInternalLinkList;
    }

    public AdManageDTO getAdManage() {
        return adManage;
    }

    public void setAdManage(AdManageDTO adManage) {
        this.adManage = adManage;
    }

    public TuActiveDTO getTuActive() {
        return tuActive;
    }

    /**
     * Accepts null, which simply clears the nested object; getTuActive then returns null.
     */
    public void setTuActive(TuActiveDTO tuActive) {
        this.tuActive = tuActive;
    }


}
