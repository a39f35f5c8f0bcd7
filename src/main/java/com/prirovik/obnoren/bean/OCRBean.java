/*
 * Pairs an image URL with its OCR detail. The Gson @SerializedName tags fix the JSON keys to
 * imgUrl and ocr, so renaming the Java fields does not change the mapping.
 */
package com.prirovik.obnoren.bean;

import com.google.gson.annotations.SerializedName;

public class OCRBean {

    @SerializedName("imgUrl")
    private String imgUrl;
    @SerializedName("ocr")
    private OCRDetailBean ocr;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public OCRDetailBean getOcr() {
        return ocr;
    }

    public void setOcr(OCRDetailBean ocr) {
        this.ocr = ocr;
    }

}
