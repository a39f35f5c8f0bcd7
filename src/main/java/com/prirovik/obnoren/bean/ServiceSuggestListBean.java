/*
 * Read-only record of one feedback entry and how it was handled. It covers the content and
 * optional images, its type, the reply state and text, the appeal state and its reply, the driver
 * complained about, and the related order's route, distance, total and time. Status fields are
 * ints and most times are strings, so a missing status reads 0 and a missing string reads null.
 */
package com.prirovik.obnoren.bean;

import java.util.List;

public class ServiceSuggestListBean {
    private String id;
    private String content;
    private String createTime;
    private String typeName;
    private String type;
    /**
     * replyStatus, appealShowState and appealState are int codes whose meanings come with the
     * data; 0 is also what they read when unset.
     */
    private int replyStatus;
    private String replyContent;
    /**
     * imgList is null when unset, not empty, so check it for null before iterating.
     */
    private List<String> imgList;
    private int satisfactionType;
    private String orderno;
    private int appealShowState;
    private int appealState;
    private String replyTime;
    private String appealReplyContent;
    private String appealReplyTime;
    private String complainedDriverName;
    private int complainedDriver;
    private String plateNumber;
    /**
     * ctime is a numeric time, while createTime, replyTime and appealReplyTime are text.
     */
    private long ctime;
    /**
     * Reads false when unset.
     */
    private boolean noPriceFlag;
    private String distance;
    private String total;
    private String origin;
    private String originAddress;
    private String destination;
    private String destinationAddress;

    public String getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getType() {
        return type;
    }

    public int getReplyStatus() {
        return replyStatus;
    }

    public String getReplyContent() {
        return replyContent;
    }

    public List<String> getImgList() {
        return imgList;
    }

    public int getSatisfactionType() {
        return satisfactionType;
    }

    public String getOrderno() {
        return orderno;
    }

    public int getAppealShowState() {
        return appealShowState;
    }

    public int getAppealState() {
        return appealState;
    }

    public String getReplyTime() {
        return replyTime;
    }

    public String getAppealReplyContent() {
        return appealReplyContent;
    }

    public String getAppealReplyTime() {
        return appealReplyTime;
    }

    public String getComplainedDriverName() {
        return complainedDriverName;
    }

    public int getComplainedDriver() {
        return complainedDriver;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public long getCtime() {
        return ctime;
    }

    public boolean isNoPriceFlag() {
        return noPriceFlag;
    }

    public String getDistance() {
        return distance;
    }

    public String getTotal() {
        return total;
    }

    public String getOrigin() {
        return origin;
    }

    public String getOriginAddress() {
        return originAddress;
    }

    public String getDestination() {
        return destination;
    }

    public String getDestinationAddress() {
        return destinationAddress;
    }
}
