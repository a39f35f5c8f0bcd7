/*
 * Holds two Strings, backgroundPhoto and versionId, each behind a plain getter and setter with no
 * checks; both read null until set.
 */
package com.prirovik.obnoren.newly.bean;

public class NewRegisterCouponV2Bean {

    private String backgroundPhoto;
    private String versionId;

    public String getBackgroundPhoto() {
        return backgroundPhoto;
    }

    public void setBackgroundPhoto(String backgroundPhoto) {
        this.backgroundPhoto = backgroundPhoto;
    }

    public String getVersionId() {
        return versionId;
    }

    public void setVersionId(String versionId) {
        this.versionId = versionId;
    }
}
