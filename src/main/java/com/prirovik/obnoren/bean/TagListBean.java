/*
 * Holds one tag as content text with the int fields evalType, sort, starStart, starEnd and tagId,
 * plus an isSelected flag that starts false. Every accessor reads or writes one field directly
 * with no checks, so nothing here keeps starStart at or below starEnd or ties isSelected to the
 * other fields.
 */
package com.prirovik.obnoren.bean;

public class TagListBean {

    private String content;
    private int evalType;
    private int sort;
    private int starEnd;
    private int starStart;
    private int tagId;
    /**
     * 标签是否选中
     */
    private boolean isSelected;


    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getEvalType() {
        return evalType;
    }

    public void setEvalType(int evalType) {
        this.evalType = evalType;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public int getStarEnd() {
        return starEnd;
    }

    public void setStarEnd(int starEnd) {
        this.starEnd = starEnd;
    }

    public int getStarStart() {
        return starStart;
    }

    public void setStarStart(int starStart) {
        this.starStart = starStart;
    }

    public int getTagId() {
        return tagId;
    }

    public void setTagId(int tagId) {
        this.tagId = tagId;
    }

}
