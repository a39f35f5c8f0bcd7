package com.dalriza.common.bean;

import java.io.Serializable;

/**
 * Result of an image upload: the file's URL.
 */
public class UploadImgBean implements Serializable {
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
