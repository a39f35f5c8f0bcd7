/*
 * Holds one string, handwriteSignatureImage, with a plain getter and setter. It is null until set.
 */
package com.prirovik.obnoren.bean;

public class GetHandwriteSignatureBean {

    private String handwriteSignatureImage;

    public String getHandwriteSignatureImage() {
        return handwriteSignatureImage;
    }

    public void setHandwriteSignatureImage(String handwriteSignatureImage) {
        this.handwriteSignatureImage = handwriteSignatureImage;
    }
}
