/*
 * Carries one banner advertisement record as plain mutable fields with getters and setters, and is
 * serializable so it can be passed whole through Java serialization. No method checks or converts
 * anything. Times and version bounds stay as strings, lists and nested objects come back as the
 * same references that were set, and int fields read 0 when never set. Java serialization of this
 * object also serializes the WgtVersionBean, TuActiveDTO and list elements it holds, so those
 * types must be serializable too.
 */
package com.prirovik.obnoren.newly.bean;

import com.dalriza.common.bean.WgtVersionBean;

import java.io.Serializable;
import java.util.List;

public class AdBannerListBean implements Serializable{



    /**
     * 	广告标记
     **/
    private String mark;


    /**
     * Nested object held by reference, null until set, and returned by getWgtVersionVO without a
     * copy.
     */
    private WgtVersionBean wgtVersionVO;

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

    /**
     * Primitive int, so a record that never set it reads 0, the same as an explicit 0.
     */
    private int outLinkLoginFlag;

    public int getOutLinkLoginFlag() {
        return outLinkLoginFlag;
    }

    public void setOutLinkLoginFlag(int outLinkLoginFlag) {
        this.outLinkLoginFlag = outLinkLoginFlag;
    }

    /**
     * 活动标记
     */
    private int activeFlag;

    /**
     * The int fields below default to 0 and the String fields to null when never set, so missing
     * values show up differently for the two kinds.
     */
    private int activeStatus;
    private int activeSystem;
    private int adManageId;
    private String agentCode;
    /**
     * Version bounds are plain strings. This class never parses or compares them, and returns them
     * exactly as set.
     */
    private String androidVersionEnd;
    private String androidVersionStart;
    private int bannerType;
    private int createBy;
    /**
     * Times are kept as raw strings with no parsing or format check.
     */
    private String createTime;
    private int deletedStatus;
    private String driverType;
    private String env;
    private int id;
    private String iosVersionEnd;
    private String iosVersionStart;
    /**
     * isActive and isShowAgent are strings, not booleans, so they hold whatever text was set.
     */
    private String isActive;
    private String isShowAgent;
    private String link;
    private String linkParam;
    private int linkType;
    private int longTerm;
    private String picUrl;
    private String remark;
    private int sort;
    /**
     * Nested object, null unless set, returned by reference.
     */
    private TuActiveDTO tuActive;
    private int updateBy;
    private String updateTime;
    /**
     * The validity bounds are raw strings. Nothing here checks that the start comes before the
     * end.
     */
    private String validDateEnd;
    private String validDateStart;
    /**
     * Both lists are null, not empty, until set, so callers iterating them must allow for null.
     */
    private List<AdAreaListDTO> adAreaList;
    private List<AdInternalLinkListDTO> adInternalLinkList;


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

    public List<AdAreaListDTO> getAdAreaList() {
        return adAreaList;
    }

    /**
     * Stores the caller's list without copying, so later changes the caller makes to that list
     * show through this object.
     */
    public void setAdAreaList(List<AdAreaListDTO> adAreaList) {
        this.adAreaList = adAreaList;
    }

    public List<AdInternalLinkListDTO> getAdInternalLinkList() {
        return adInternalLinkList;
    }

    /**
     * Same as the area list: the reference is kept, not copied.
     */
    public void setAdInternalLinkList(List<AdInternalLinkListDTO> adInternalLinkList) {
        this.adInternalLinkList = adInternalLinkList;
    }

    public int getAdManageId() {
        return adManageId;
    }

    public void setAdManageId(int adManageId) {
        this.adManageId = adManageId;
    }

    public String getAgentCode() {
        return agentCode;
    }

    public void setAgentCode(String agentCode) {
        this.agentCode = agentCode;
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

    public int getBannerType() {
        return bannerType;
    }

    public void setBannerType(int bannerType) {
        this.bannerType = bannerType;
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

    /**
     * id and adManageId are separate fields, and setting one never changes the other.
     */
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

    public String getIsShowAgent() {
        return isShowAgent;
    }

    public void setIsShowAgent(String isShowAgent) {
        this.isShowAgent = isShowAgent;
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

    public int getLongTerm() {
        return longTerm;
    }

    public void setLongTerm(int longTerm) {
        this.longTerm = longTerm;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    /**
     * Returns the nested object itself, so changes made through it change this record.
     */
    public TuActiveDTO getTuActive() {
        return tuActive;
    }

    public void setTuActive(TuActiveDTO tuActive) {
        this.tuActive = tuActive;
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

    /**
     * Returns the start bound as the raw string that was set, or null if none was.
     */
    public String getValidDateStart() {
        return validDateStart;
    }

    public void setValidDateStart(String validDateStart) {
        this.validDateStart = validDateStart;
    }

}
