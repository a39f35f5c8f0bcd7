/*
 * Pairs an image url with an add flag. Both are fixed by the constructor, whose arguments come as
 * url and then add.
 */
package com.prirovik.obnoren.bean;

public class SuggestionsImgBean {
    private boolean add;
    private String url;

    public SuggestionsImgBean(String url, boolean add) {
        this.url = url;
        this.add = add;
    }

    public boolean isAdd() {
        return add;
    }

    public String getUrl() {
        return url;
    }
}
