/*
 * One cancel-reason choice: its content text and a select flag. Both can be set, and select is
 * false until it is set.
 */
package com.prirovik.obnoren.newly.bean;

public class DabanCancelReasonChildBean {
    private String content;
    private boolean select;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
