/*
 * Read-only question type with a name, a string id, and isUse as an int code rather than a
 * boolean.
 */
package com.prirovik.obnoren.bean;

public class QuestionTypeBean {
    private int isUse;
    private String typeName;
    private String id;

    public int getIsUse() {
        return isUse;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getId() {
        return id;
    }
}
