/*
 * Carries one feed advertisement record as plain mutable fields, and through BaseBannerInfo it can
 * serve directly as an item for the XBanner library. The banner reads its image URL from
 * flowPicUrl via getXBannerUrl and gets an empty string from getXBannerTitle. Every other method
 * just stores or returns a field without checks. Times and version bounds are strings, ints read 0
 * when unset, and lists and nested objects are kept as the references passed in. Because it is
 * Serializable, its nested types must also be serializable for Java serialization of a record to
 * succeed.
 */
package com.prirovik.obnoren.newly.bean;

import com.dalriza.common.bean.WgtVersionBean;
import com.stx.xhb.xbanner.entity.BaseBannerInfo;

import java.io.Serializable;
import java.util.List;

/**
 * 	信息流按钮广告信息实体
 **/
public class AdFlowListBean implements BaseBannerInfo, Serializable {

    /**
     * 	广告标记
     **/
    private String mark;


    /**
     * Held by reference and null until set.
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
     * Primitive ints read 0 when never set, while the String fields read null, so a missing number
     * can't be told apart from an explicit 0.
     */
    private int activeFlag;
    private int activeStatus;
    private int activeSystem;
    /**
     * adManage and adManageId are stored independently, and setting one does not update the other.
     */
    private AdManageDTO adManage;
    private int adManageId;
    private String androidVersionEnd;
    private String androidVersionStart;
    private int createBy;
    private String createTime;
    /**
     * Like adManageId, this id is a plain int with no link to any nested object.
     */
    private int dataSetFlag;
    private int dataSetManageId;
    private int deletedStatus;
    private String driverType;
    private String env;
    private String flowBriefDesc;
    /**
     * flowPicUrl is also the banner image URL returned by getXBannerUrl, so changing it changes
     * what the banner is given.
     */
    private String flowPicUrl;
    /**
     * flowTitle is not used for the banner title, which getXBannerTitle always returns empty.
     */
    private String flowTitle;
    private int folwType;
    private int id;
    private String iosVersionEnd;
    /**
     * Version bounds are raw strings with no parsing or ordering check.
     */
    private String iosVersionStart;
    private String isActive;
    private String link;
    private String linkParam;
    private int linkType;
    private int longTerm;
    private String remark;
    private int showNode;
    private int sort;
    private TuActiveDTO tuActive;
    private int updateBy;
    private String updateTime;
    /**
     * Validity bounds are kept as strings exactly as set.
     */
    private String validDateEnd;
    private String validDateStart;
    /**
     * Both lists stay null, not empty, until set.
     */
    private List<AdAreaListDTO> adAreaList;
    private List<AdInternalLinkListDTO> adInternalLinkList;


    /**
     * Plain int, reading 0 when never set.
     */
    private int outLinkLoginFlag;

    public int getOutLinkLoginFlag() {
        return outLinkLoginFlag;
    }

    public void setOutLinkLoginFlag(int outLinkLoginFlag) {
        this.outLinkLoginFlag = outLinkLoginFlag;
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

    public List<AdAreaListDTO> getAdAreaList() {
        return adAreaList;
    }

    /**
     * Stores the caller's list itself, so later edits to it show through this record.
     */
    public void setAdAreaList(List<AdAreaListDTO> adAreaList) {
        this.adAreaList = adAreaList;
    }

    public List<AdInternalLinkListDTO> getAdInternalLinkList() {
        return adInternalLinkList;
    }

    public void setAdInternalLinkList(List<AdInternalLinkListDTO> adInternalLinkList) {
        this.adInternalLinkList = adInternalLinkList;
    }

    /**
     * Returns the nested object by reference, or null if never set.
     */
    public AdManageDTO getAdManage() {
        return adManage;
    }

    public void setAdManage(AdManageDTO adManage) {
        this.adManage = adManage;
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

    public String getFlowBriefDesc() {
        return flowBriefDesc;
    }

    public void setFlowBriefDesc(String flowBriefDesc) {
        this.flowBriefDesc = flowBriefDesc;
    }

    /**
     * Same field that getXBannerUrl returns. A null here reaches the banner as a null URL.
     */
    public String getFlowPicUrl() {
        return flowPicUrl;
    }

    public void setFlowPicUrl(String flowPicUrl) {
        this.flowPicUrl = flowPicUrl;
    }

    public String getFlowTitle() {
        return flowTitle;
    }

    public void setFlowTitle(String flowTitle) {
        this.flowTitle = flowTitle;
    }

    public int getFolwType() {
        return folwType;
    }

    public void setFolwType(int folwType) {
        this.folwType = folwType;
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

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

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
     * Returns the start bound unchanged, or null if it was never set.
     */
    public String getValidDateStart() {
        return validDateStart;
    }

    public void setValidDateStart(String validDateStart) {
        this.validDateStart = validDateStart;
    }

    /**
     * Part of BaseBannerInfo: returns flowPicUrl as it stands, possibly null, so the banner's
     * image comes from this record's flow picture.
     */
    @Override
    public String getXBannerUrl() {
        return flowPicUrl;
    }

    /**
     * Always returns an empty string rather than flowTitle, so no title text comes from this
     * record.
     */
    @Override
    public String getXBannerTitle() {
        return "";
    }
}
