/*
 * Holds one String, oaidCertUrl, behind a getter and setter; it is null until set and
 * package-visible as a field.
 */
package com.prirovik.obnoren.newly.bean;

public class OaidCertUrlBean {

    String oaidCertUrl;


    public String getOaidCertUrl() {
        return oaidCertUrl;
    }

    public void setOaidCertUrl(String oaidCertUrl) {
        this.oaidCertUrl = oaidCertUrl;
    }
}
