/*
 * Tip record with a title, content, a cycleCount kept as text, and a show flag.
 */
package com.prirovik.obnoren.bean;

public class WarmTipsBean {
    private boolean isShow;
    private String cycleCount;
    private String content;
    private String title;

    /**
     * isIsShow and getIsShow both return the same isShow field.
     */
    public boolean isIsShow() {
        return isShow;
    }

    public boolean getIsShow() {
        return isShow;
    }

    public String getCycleCount() {
        return cycleCount;
    }

    public String getContent() {
        return content;
    }

    public String getTitle() {
        return title;
    }
}
