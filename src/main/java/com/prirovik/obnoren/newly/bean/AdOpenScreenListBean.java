/*
 * Holds one open-screen record as a plain mutable bean, with a getter and setter per private field
 * and no other logic. Scalars are primitive int or String. Related data hangs off the record as
 * two lists, two nested DTOs and a WgtVersionBean. Values pass through unchanged: nothing is
 * validated, converted or derived. The class implements Serializable, so an instance moves through
 * Java serialization together with everything it references.
 */
package com.prirovik.obnoren.newly.bean;

import com.dalriza.common.bean.WgtVersionBean;

import java.io.Serializable;
import java.util.List;

/**
 * Without a declared serialVersionUID, the JVM computes one from the fields and methods, so
 * structural edits break reading of previously serialized instances. Each referenced object must
 * also be serializable for a write to succeed.
 */
public class AdOpenScreenListBean implements Serializable {

    /**
     * Primitive int fields default to 0, so an unset value and an explicit 0 look the same to
     * callers.
     */
    private int activeFlag;
    private int activeStatus;
    private int activeSystem;
    private int adManageId;
    private String agentCode;
    /**
     * The version range is kept as text; this class does no comparison or validation of it.
     */
    private String androidVersionEnd;
    private String androidVersionStart;
    private int bannerType;
    private int createBy;
    private String createTime;
    private int dataSetFlag;
    private int dataSetManageId;
    private int deletedStatus;
    private String driverType;
    private String env;
    private int id;
    private String iosVersionEnd;
    private String iosVersionStart;
    /**
     * isActive and isShowAgent are String flags, not ints or booleans, so they must be compared as
     * text and can be null.
     */
    private String isActive;
    private String isShowAgent;
    private String link;
    private String linkParam;
    private int linkType;
    private String mark;
    private int longTerm;
    private int outLinkLoginFlag;
    private String picUrl;
    private String remark;
    private int showNode;
    /**
     * sort is just a stored number. Nothing here orders records by it, and records that never had
     * it set all read 0.
     */
    private int sort;
    private int updateBy;
    private String updateTime;
    private String validDateEnd;
    private String validDateStart;
    private List<AdAreaListDTO> adAreaList;
    private List<AdInternalLinkListDTO> adInternalLinkList;
    private AdManageDTO adManage;
    private TuActiveDTO tuActive;
    private WgtVersionBean wgtVersionVO;
    /**
     * showNum defaults to 0 when never set, and this class places no bound on it.
     */
    private int showNum;

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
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

    /**
     * Returns the stored list directly, not a copy; mutations through it alter this bean.
     */
    public List<AdAreaListDTO> getAdAreaList() {
        return adAreaList;
    }

    /**
     * Stores the given list reference without copying or null-checking it.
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
     * The WgtVersionBean is held by reference and is null until set.
     */
    public WgtVersionBean getWgtVersionVO() {
        return wgtVersionVO;
    }

    public void setWgtVersionVO(WgtVersionBean wgtVersionVO) {
        this.wgtVersionVO = wgtVersionVO;
    }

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

    public int getShowNum() {
        return showNum;
    }

    public void setShowNum(int showNum) {
        this.showNum = showNum;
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

    public int getOutLinkLoginFlag() {
        return outLinkLoginFlag;
    }

    public void setOutLinkLoginFlag(int outLinkLoginFlag) {
        this.outLinkLoginFlag = outLinkLoginFlag;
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

    public int getShowNode() {
        return showNode;
    }

    public void setShowNode(int showNode) {
        this.showNode = showNode;
    }

    public int getSort() {
        return sort;
    }

    /**
     * Any int is accepted, including negatives and duplicates of other records' values.
     */
    public void setSort(int sort) {
        this.sort = sort;
    }

    public TuActiveDTO getTuActive() {
        return tuActive;
    }

    /**
     * Passing null clears the nested object; callers reading it back must handle null.
     */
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

    public String getValidDateStart() {
        return validDateStart;
    }

    /**
     * Stored as raw text, independent of validDateEnd, with no ordering check between them.
     */
    public void setValidDateStart(String validDateStart) {
        this.validDateStart = validDateStart;
    }
}
