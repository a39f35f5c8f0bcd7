/*
 * One customer comment on a driver: an anonymity flag, customer picture and name, average score as
 * text, content, trip origin and destination, creation time and a tag list.
 */
package com.prirovik.obnoren.bean;

import java.util.List;

public class DriverCommentListBean {
    /**
     * anonym is an int flag whose values are not defined in this class.
     */
    private int anonym;
    private String customerPic;
    private String customerName;
    private String avgScore;
    private String content;
    private String origin;
    private String destination;
    private String ctime;
    /**
     * May be null or empty, so check before iterating.
     */
    private List<String> tagList;

    public int getAnonym() {
        return anonym;
    }

    public String getCustomerPic() {
        return customerPic;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getAvgScore() {
        return avgScore;
    }

    public String getContent() {
        return content;
    }

    public String getOrigin() {
        return origin;
    }

    public String getDestination() {
        return destination;
    }

    public String getCtime() {
        return ctime;
    }

    public List<String> getTagList() {
        return tagList;
    }
}
