/*
 * Holds an existence flag and an id, both Strings; the flag is not a boolean, so callers compare
 * its text.
 */
package com.prirovik.obnoren.bean;

public class ComplaintExistBean {
    private String existFlag;

    //已申述的id
    private String id;

    public String getExistFlag() {
        return existFlag;
    }

    public void setExistFlag(String existFlag) {
        this.existFlag = existFlag;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
