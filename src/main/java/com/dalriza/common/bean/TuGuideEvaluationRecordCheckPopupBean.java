/*
 * Carries the data for an evaluation-record check popup: the app type, several display strings and
 * two Boolean flags, each with a plain getter and setter and no validation or defaults.
 */
package com.dalriza.common.bean;

public class TuGuideEvaluationRecordCheckPopupBean {

    private int appType; //	是	int	APP端类型（1-App）
    private String closeTitle; //	否	string	剩余关闭次数（如：剩余关闭次数0次）
    private String content; //	是	string	弹窗内容
    private String evaluateTitle; ///	是	string	评价内容（如：该当班无法提供服务，还请谅解！）
    /**
     * Boxed Boolean, as is isPopUp: an unset value is null, not false, so unboxing it without a
     * check throws.
     */
    private Boolean inGroup;// 是	Boolean	用户是否在群内，true - 在群内，false - 不在群内
    private Boolean isPopUp;// 是	Boolean	是否弹出（true - 不弹出，false-弹出）
    private String storeTitle;// 是	string	门店名称
    private String title;// 是	string	评价名称（如：辅导员评价一）

    public int getAppType() {
        return appType;
    }

    public void setAppType(int appType) {
        this.appType = appType;
    }

    public String getCloseTitle() {
        return closeTitle;
    }

    public void setCloseTitle(String closeTitle) {
        this.closeTitle = closeTitle;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getEvaluateTitle() {
        return evaluateTitle;
    }

    public void setEvaluateTitle(String evaluateTitle) {
        this.evaluateTitle = evaluateTitle;
    }

    public Boolean getInGroup() {
        return inGroup;
    }

    public void setInGroup(Boolean inGroup) {
        this.inGroup = inGroup;
    }

    /**
     * The accessors for isPopUp are named getIsPopUp and setIsPopUp, so a bean-property tool sees
     * a property called isPopUp rather than popUp.
     */
    public Boolean getIsPopUp() {
        return isPopUp;
    }

    public void setIsPopUp(Boolean popUp) {
        isPopUp = popUp;
    }

    public String getStoreTitle() {
        return storeTitle;
    }

    public void setStoreTitle(String storeTitle) {
        this.storeTitle = storeTitle;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
