/*
 * Carries a nick name and a QR code string, both read-only through getters with no setters.
 */
package com.prirovik.obnoren.newly.bean;

public class InviteQrCodeBean {
    private String nickName;
    private String qrCode;

    public String getNickName() {
        return nickName;
    }

    public String getQrCode() {
        return qrCode;
    }
}
