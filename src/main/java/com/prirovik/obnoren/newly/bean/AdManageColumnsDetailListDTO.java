/*
 * One entry of an ad column: its field number, id, picture, link type, internal link list,
 * external link with its login flag, a WgtVersionBean and a TuActiveDTO. Only getters are exposed.
 */
package com.prirovik.obnoren.newly.bean;

import com.dalriza.common.bean.WgtVersionBean;
import java.util.List;
import java.io.Serializable;

/**
 * Java serialization of this class also writes the nested link list, WgtVersionBean and
 * TuActiveDTO, so each must be Serializable or writing the object fails.
 */
public class AdManageColumnsDetailListDTO implements Serializable {
    private int fieldNum;
    private String id;
    private String picUrl;
    private int linkType;
    private List<AdInternalLinkListDTO> adInternalLinkList;
    private String link;
    private int outLinkLoginFlag;
    private WgtVersionBean wgtVersionVO;
    private TuActiveDTO tuActive;

    public int getFieldNum() {
        return fieldNum;
    }

    public String getId() {
        return id;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public int getLinkType() {
        return linkType;
    }

    public List<AdInternalLinkListDTO> getAdInternalLinkList() {
        return adInternalLinkList;
    }

    public String getLink() {
        return link;
    }

    public int getOutLinkLoginFlag() {
        return outLinkLoginFlag;
    }

    public WgtVersionBean getWgtVersionVO() {
        return wgtVersionVO;
    }

    public TuActiveDTO getTuActive() {
        return tuActive;
    }
}
