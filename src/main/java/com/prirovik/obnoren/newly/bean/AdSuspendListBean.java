/*
 * Holds one suspend entry as a flat, mutable record whose fields mirror AdPopupListBean minus
 * driverType, the pop-prefixed fields, adManageIcon, isShowAgent, warn and isActive, with
 * suspendPicUrl as its picture URL. Each field is reached through a direct getter and setter, with
 * no validation, conversion or cross-field logic. Versions, dates and times stay as strings and
 * codes stay as int, so any reading of their meaning happens outside this class. No method reads
 * more than its own field, so the order of setter calls does not matter.
 */
package com.prirovik.obnoren.newly.bean;

import com.dalriza.common.bean.WgtVersionBean;

import java.io.Serializable;
import java.util.List;

/**
 * Being Serializable without a declared serialVersionUID ties the computed identifier to the class
 * shape, so any field change breaks reading back previously serialized instances. The nested beans
 * and list elements must themselves be serializable for a write to succeed.
 */
public class AdSuspendListBean implements Serializable {

    private String mark;
    private WgtVersionBean wgtVersionVO;
    /**
     * All int fields default to 0, so an unset code cannot be told apart from an explicit 0.
     */
    private int id;
    private int activeFlag;
    private int activeStatus;
    private int activeSystem;
    private int deletedStatus;
    private int sort;
    /**
     * The id and the nested adManage object are stored independently. Updating one never updates
     * the other.
     */
    private int adManageId;
    private AdManageDTO adManage;
    /**
     * The version bounds are plain strings. As text, "10.0" sorts before "9.0", so range checks
     * need a version-aware comparison rather than compareTo.
     */
    private String iosVersionStart;
    private String iosVersionEnd;
    private String env;
    private String androidVersionStart;
    private String androidVersionEnd;

    /**
     * longTerm and the validity date strings are stored side by side with no rule linking them
     * here. Dates are not parsed, and start is not checked against end.
     */
    private int longTerm;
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
    private TuActiveDTO tuActive;
    /**
     * Both lists start as null and are stored and returned by reference, with no copy in either
     * direction.
     */
    private List<AdAreaListDTO> adAreaList;
    private List<AdInternalLinkListDTO> adInternalLinkList;
    /**
     * The picture URL is kept as given, without format checking. A null or empty value passes
     * through unchanged.
     */
    private String suspendPicUrl;
    private int showNode;
    private int dataSetFlag;
    private int dataSetManageId;
    private int outLinkLoginFlag;

    /**
     * The accessor order differs from the declaration order, which has no effect in Java. Fields
     * can be regrouped freely without touching the methods.
     */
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

    public List<AdAreaListDTO> getAdAreaList() {
        return adAreaList;
    }

    public void setAdAreaList(List<AdAreaListDTO> adAreaList) {
        this.adAreaList = adAreaList;
    }

    public List<AdInternalLinkListDTO> getAdInternalLinkList() {
        return adInternalLinkList;
    }

    /**
     * Keeps the caller's list instance, so changes the caller makes to it afterwards are visible
     * through getAdInternalLinkList.
     */
    public void setAdInternalLinkList(List<AdInternalLinkListDTO> adInternalLinkList) {
        this.adInternalLinkList = adInternalLinkList;
    }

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

    public String getSuspendPicUrl() {
        return suspendPicUrl;
    }

    /**
     * Null is accepted and overwrites any earlier URL. No default value is restored.
     */
    public void setSuspendPicUrl(String suspendPicUrl) {
        this.suspendPicUrl = suspendPicUrl;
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

    /**
     * The last setter follows the same rule as the rest: no validation, and null replaces the
     * stored value.
     */
    public void setValidDateStart(String validDateStart) {
        this.validDateStart = validDateStart;
    }


}
