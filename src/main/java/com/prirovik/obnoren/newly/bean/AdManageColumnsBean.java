/*
 * Holds one configuration record as a plain mutable bean, with a getter and setter per private
 * field and no other logic. Unlike its sibling beans, its numeric fields are Integer wrappers
 * rather than int, so each one can be null. It also does not implement Serializable, so instances
 * cannot be written with Java serialization. Child data is attached as a list of area entries, a
 * list of column detail entries and a single AdManageDTO.
 */
package com.prirovik.obnoren.newly.bean;

import java.util.List;

/**
 * 金刚位数据
 */
public class AdManageColumnsBean {

    /**
     * Every Integer field is null until set. Assigning a getter's result to an int unboxes it, so
     * int x = getActiveFlag() on a fresh instance throws NullPointerException.
     */
    private Integer activeFlag;
    private Integer activeStatus;
    private Integer activeSystem;
    private Integer adManageId;
    private String agentCode;
    /**
     * Version bounds are plain text. This class does not parse them or check that start precedes
     * end.
     */
    private String androidVersionEnd;
    private String androidVersionStart;
    private Integer bannerType;
    private Integer columnsType;
    private Integer createBy;
    private String createTime;
    private Integer dataSetFlag;
    private Integer dataSetManageId;
    private Integer deletedStatus;
    private String env;
    private Integer id;
    private String iosVersionEnd;
    private String iosVersionStart;
    /**
     * isShowAgent is a String flag kept beside agentCode, and this class enforces no relation
     * between the two.
     */
    private String isShowAgent;
    private Integer longTerm;
    private String mark;
    private String remark;
    private Integer showNode;
    private Integer updateBy;
    private String updateTime;
    private String validDateEnd;
    private String validDateStart;
    /**
     * The lists and adManage are null until set, so a fresh instance has no child data to iterate
     * over.
     */
    private List<AdAreaListDTO> adAreaList;
    private AdManageDTO adManage;
    private List<AdManageColumnsDetailListDTO> adManageColumnsDetailList;


    public Integer getActiveFlag() {
        return activeFlag;
    }

    public void setActiveFlag(Integer activeFlag) {
        this.activeFlag = activeFlag;
    }

    public Integer getActiveStatus() {
        return activeStatus;
    }

    public void setActiveStatus(Integer activeStatus) {
        this.activeStatus = activeStatus;
    }

    public Integer getActiveSystem() {
        return activeSystem;
    }

    public void setActiveSystem(Integer activeSystem) {
        this.activeSystem = activeSystem;
    }

    public List<AdAreaListDTO> getAdAreaList() {
        return adAreaList;
    }

    public void setAdAreaList(List<AdAreaListDTO> adAreaList) {
        this.adAreaList = adAreaList;
    }

    public AdManageDTO getAdManage() {
        return adManage;
    }

    public void setAdManage(AdManageDTO adManage) {
        this.adManage = adManage;
    }

    /**
     * Returns the live list reference; changing its contents changes this bean.
     */
    public List<AdManageColumnsDetailListDTO> getAdManageColumnsDetailList() {
        return adManageColumnsDetailList;
    }

    /**
     * Keeps the passed list without copying it, so later edits by the caller remain visible here.
     */
    public void setAdManageColumnsDetailList(List<AdManageColumnsDetailListDTO> adManageColumnsDetailList) {
        this.adManageColumnsDetailList = adManageColumnsDetailList;
    }

    public Integer getAdManageId() {
        return adManageId;
    }

    public void setAdManageId(Integer adManageId) {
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

    public Integer getBannerType() {
        return bannerType;
    }

    public void setBannerType(Integer bannerType) {
        this.bannerType = bannerType;
    }

    public Integer getColumnsType() {
        return columnsType;
    }

    public void setColumnsType(Integer columnsType) {
        this.columnsType = columnsType;
    }

    public Integer getCreateBy() {
        return createBy;
    }

    public void setCreateBy(Integer createBy) {
        this.createBy = createBy;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public Integer getDataSetFlag() {
        return dataSetFlag;
    }

    public void setDataSetFlag(Integer dataSetFlag) {
        this.dataSetFlag = dataSetFlag;
    }

    public Integer getDataSetManageId() {
        return dataSetManageId;
    }

    public void setDataSetManageId(Integer dataSetManageId) {
        this.dataSetManageId = dataSetManageId;
    }

    public Integer getDeletedStatus() {
        return deletedStatus;
    }

    public void setDeletedStatus(Integer deletedStatus) {
        this.deletedStatus = deletedStatus;
    }

    public String getEnv() {
        return env;
    }

    public void setEnv(String env) {
        this.env = env;
    }

    public Integer getId() {
        return id;
    }

    /**
     * A null id is accepted and stored, leaving getId returning null.
     */
    public void setId(Integer id) {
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

    public String getIsShowAgent() {
        return isShowAgent;
    }

    public void setIsShowAgent(String isShowAgent) {
        this.isShowAgent = isShowAgent;
    }

    public Integer getLongTerm() {
        return longTerm;
    }

    public void setLongTerm(Integer longTerm) {
        this.longTerm = longTerm;
    }

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Integer getShowNode() {
        return showNode;
    }

    public void setShowNode(Integer showNode) {
        this.showNode = showNode;
    }

    public Integer getUpdateBy() {
        return updateBy;
    }

    public void setUpdateBy(Integer updateBy) {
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
     * validDateStart and validDateEnd are stored independently as text, with no check that start
     * is before end.
     */
    public String getValidDateStart() {
        return validDateStart;
    }

    public void setValidDateStart(String validDateStart) {
        this.validDateStart = validDateStart;
    }
}
