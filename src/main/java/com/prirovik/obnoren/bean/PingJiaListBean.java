/*
 * Read-only evaluation entry. It holds anonymity as an int, a phone, the time as text, the
 * content, a list of titled float scores and a list of plain tag strings.
 */
package com.prirovik.obnoren.bean;

import java.util.List;

public class PingJiaListBean {
    private int anonym;
    private String phone;
    private String ctime;
    private String content;
    private List<CommentsBean> comments;
    private List<String> tags;

    public int getAnonym() {
        return anonym;
    }

    public String getPhone() {
        return phone;
    }

    public String getCtime() {
        return ctime;
    }

    public String getContent() {
        return content;
    }

    public List<CommentsBean> getComments() {
        return comments;
    }

    public List<String> getTags() {
        return tags;
    }

    /**
     * One titled score; score is a float that reads 0 when unset.
     */
    public static class CommentsBean {
        private String title;
        private float score;

        public String getTitle() {
            return title;
        }

        public float getScore() {
            return score;
        }
    }
}
