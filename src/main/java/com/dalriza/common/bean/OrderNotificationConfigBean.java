/*
 * Holds display settings as three ints and two strings, with plain accessors and no checks.
 */
package com.dalriza.common.bean;

import java.io.Serializable;

/**
 * Serializable, so it can be written with Java serialization, such as a Bundle extra. No
 * serialVersionUID is declared, so changing the fields changes the computed version and older
 * serialized copies no longer read back.
 */
public class OrderNotificationConfigBean implements Serializable {
    private int carTypeShow;

    private int appPriceShow;
    private int miniProgramPriceShow;
    private String serviceWechatLink;
    private String tips;


    public int getCarTypeShow() {
        return carTypeShow;
    }

    public void setCarTypeShow(int carTypeShow) {
        this.carTypeShow = carTypeShow;
    }

    public int getAppPriceShow() {
        return appPriceShow;
    }

    public void setAppPriceShow(int appPriceShow) {
        this.appPriceShow = appPriceShow;
    }

    public int getMiniProgramPriceShow() {
        return miniProgramPriceShow;
    }

    public void setMiniProgramPriceShow(int miniProgramPriceShow) {
        this.miniProgramPriceShow = miniProgramPriceShow;
    }

    public String getServiceWechatLink() {
        return serviceWechatLink;
    }

    public void setServiceWechatLink(String serviceWechatLink) {
        this.serviceWechatLink = serviceWechatLink;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }
}
