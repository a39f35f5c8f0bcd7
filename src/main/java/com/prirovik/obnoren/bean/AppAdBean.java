/*
 * Holds an adType string and an adData string. The only constructor takes both values, so there is
 * no no-argument constructor, and the setters can replace either value later.
 */
package com.prirovik.obnoren.bean;

public class AppAdBean {
    String adType;
    String adData;

    public AppAdBean(String adType, String adData) {
        this.adType = adType;
        this.adData = adData;
    }

    public String getAdType() {
        return adType;
    }

    public void setAdType(String adType) {
        this.adType = adType;
    }

    public String getAdData() {
        return adData;
    }

    public void setAdData(String adData) {
        this.adData = adData;
    }
}
