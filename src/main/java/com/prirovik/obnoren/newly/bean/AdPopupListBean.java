/*
 * Holds one pop-up entry as a flat, mutable record made of scalar settings, text fields, nested
 * beans and two lists. Each field is reached through a plain getter and setter pair, with no
 * validation, conversion or derived value. Versions, dates and times stay as strings and numeric
 * codes stay as int, so any comparison or reading of their meaning happens outside this class. It
 * shares most of its fields with AdSuspendListBean. The fields only this class has are driverType,
 * the pop-prefixed fields, adManageIcon, isShowAgent, warn and isActive. No method reads another
 * field, so the order of setter calls never matters.
 */
package com.prirovik.obnoren.newly.bean;

import com.dalriza.common.bean.WgtVersionBean;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable without declaring serialVersionUID, so Java serialization computes the
 * identifier from the class shape. Adding, removing or retyping a field changes that identifier,
 * and previously serialized instances will then fail to deserialize. Writing an instance succeeds
 * only when every non-null referenced object, including the nested beans and the list elements, is
 * itself serializable.
 */
public class AdPopupListBean implements Serializable {

    private String mark;

    /**
     * The nested bean is held by reference, and getWgtVersionVO hands back that same instance, so
     * changes made through the returned object show up in this bean.
     */
    private WgtVersionBean wgtVersionVO;
    /**
     * Every int field starts at 0 on construction. A field that was never set therefore reads the
     * same as one explicitly set to 0, and this class gives callers no way to tell the two apart.
     */
    private int id;
    private int activeFlag;
    private int activeStatus;
    private int activeSystem;
    private int deletedStatus;
    private int sort;
    /**
     * adManageId and the nested adManage are separate fields, and nothing here keeps the id in
     * step with the object. Setting one leaves the other unchanged.
     */
    private int adManageId;
    private String driverType;
    /**
     * Version bounds are stored as raw strings and never parsed. Comparing them as text with
     * String.compareTo puts "10.0" before "9.0", because '1' sorts before '9', so a range check
     * needs a version-aware comparison.
     */
    private String iosVersionStart;
    private String iosVersionEnd;
    private String env;
    /**
     * The Android bounds follow the same string convention as the iOS pair. Either bound may be
     * null, and no code here relates start to end.
     */
    private String androidVersionStart;
    private String androidVersionEnd;
    private int popType;
    private String popTitle;
    private String popContent;
    private int popFrequency;
    private int popNode;
    private int popPeriod;
    private int longTerm;
    /**
     * Start and end dates are kept exactly as given, with no check that start comes before end or
     * that either one is non-null.
     */
    private String validDateStart;
    private String validDateEnd;
    private int linkType;
    private String link;
    private String linkParam;
    private String remark;
    private int createBy;
    private String createTime;
    private int updateBy;
    private String updateTime;
    /**
     * The icon bean is stored by reference and is not consulted by any other accessor in this
     * class.
     */
    private AdIconListBean adManageIcon;
    private AdManageDTO adManage;
    private TuActiveDTO tuActive;
    private String isShowAgent;
    private String warn;
    private String isActive;
    private int showNode;
    /**
     * Both lists stay null until their setters run, so code that iterates them needs a null check
     * first.
     */
    private List<AdAreaListDTO> adAreaList;
    private List<AdInternalLinkListDTO> adInternalLinkList;
    private String popPicUrl;
    private int dataSetFlag;
    private int dataSetManageId;
    private int outLinkLoginFlag;

    /**
     * The accessors are laid out in a different order from the field declarations. A Java method
     * can use any field of its class regardless of where it is declared, so reordering either
     * block changes nothing.
     */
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

    /**
     * Returns the stored list itself, not a copy, so a caller that adds to or removes from the
     * result changes this bean's contents.
     */
    public List<AdAreaListDTO> getAdAreaList() {
        return adAreaList;
    }

    /**
     * Keeps the caller's list instance rather than copying it. Later changes the caller makes to
     * that list show through this bean.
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

    public AdManageDTO getAdManage() {
        return adManage;
    }

    public void setAdManage(AdManageDTO adManage) {
        this.adManage = adManage;
    }

    public AdIconListBean getAdManageIcon() {
        return adManageIcon;
    }

    public void setAdManageIcon(AdIconListBean adManageIcon) {
        this.adManageIcon = adManageIcon;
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

    public int getOutLinkLoginFlag() {
        return outLinkLoginFlag;
    }

    public void setOutLinkLoginFlag(int outLinkLoginFlag) {
        this.outLinkLoginFlag = outLinkLoginFlag;
    }

    public String getPopContent() {
        return popContent;
    }

    public void setPopContent(String popContent) {
        this.popContent = popContent;
    }

    public int getPopFrequency() {
        return popFrequency;
    }

    public void setPopFrequency(int popFrequency) {
        this.popFrequency = popFrequency;
    }

    public int getPopNode() {
        return popNode;
    }

    public void setPopNode(int popNode) {
        this.popNode = popNode;
    }

    public int getPopPeriod() {
        return popPeriod;
    }

    public void setPopPeriod(int popPeriod) {
        this.popPeriod = popPeriod;
    }

    public String getPopPicUrl() {
        return popPicUrl;
    }

    /**
     * Stores the URL string with no format check. An empty or null value is kept as it is.
     */
    public void setPopPicUrl(String popPicUrl) {
        this.popPicUrl = popPicUrl;
    }

    public String getPopTitle() {
        return popTitle;
    }

    public void setPopTitle(String popTitle) {
        this.popTitle = popTitle;
    }

    public int getPopType() {
        return popType;
    }

    public void setPopType(int popType) {
        this.popType = popType;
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

    public String getValidDateStart() {
        return validDateStart;
    }

    public void setValidDateStart(String validDateStart) {
        this.validDateStart = validDateStart;
    }

    public String getWarn() {
        return warn;
    }

    /**
     * Like every setter here, this one accepts null and simply replaces the previous value.
     */
    public void setWarn(String warn) {
        this.warn = warn;
    }


}
