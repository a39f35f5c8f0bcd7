/*
 * A serializable value holder with a getter and setter for each field and no logic of its own, so
 * every field keeps exactly what the deserializer or caller put in.
 */
package com.dalriza.common.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A banner ad from /api/ad/bannerADList. Besides the picture it keeps the link data as sent, since the click hands the bean on to the app's banner jump as JSON.
 */
public class ADBannerListBean implements Serializable {
    private int id;
    private String picUrl;
    private String link;
    /**
     * Kept as the raw int the server sends; nothing in this class maps it to a kind of link.
     */
    private int linkType;
    private int outLinkLoginFlag;
    /**
     * Nested package version, null until set.
     */
    private WgtVersionBean wgtVersionVO;
    /**
     * Typed as Object, so the items stay in whatever form the deserializer produces.
     */
    private List<Object> adInternalLinkList;
    /**
     * Also typed as Object and carried along without being read here.
     */
    private Object tuActive;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public int getLinkType() {
        return linkType;
    }

    public void setLinkType(int linkType) {
        this.linkType = linkType;
    }

    public int getOutLinkLoginFlag() {
        return outLinkLoginFlag;
    }

    public void setOutLinkLoginFlag(int outLinkLoginFlag) {
        this.outLinkLoginFlag = outLinkLoginFlag;
    }

    public WgtVersionBean getWgtVersionVO() {
        return wgtVersionVO;
    }

    public void setWgtVersionVO(WgtVersionBean wgtVersionVO) {
        this.wgtVersionVO = wgtVersionVO;
    }

    public List<Object> getAdInternalLinkList() {
        return adInternalLinkList;
    }

    public void setAdInternalLinkList(List<Object> adInternalLinkList) {
        this.adInternalLinkList = adInternalLinkList;
    }

    public Object getTuActive() {
        return tuActive;
    }

    public void setTuActive(Object tuActive) {
        this.tuActive = tuActive;
    }
}
