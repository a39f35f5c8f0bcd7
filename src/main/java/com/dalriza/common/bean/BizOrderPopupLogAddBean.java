/*
 * Carries a single package-private int with a getter and setter.
 */
package com.dalriza.common.bean;

public class BizOrderPopupLogAddBean {
    //弹窗操作；0：取消；1：确定
    int isPopUp;

    public int getIsPopUp() {
        return isPopUp;
    }

    public void setIsPopUp(int isPopUp) {
        this.isPopUp = isPopUp;
    }
}
