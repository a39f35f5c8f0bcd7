/*
 * Holds one page menu entry: code, name, bubble texts, a link type with a link, an out-link login
 * flag, a list of ad internal links, a WgtVersionBean and a TuActiveDTO. It has getters only, so
 * entries are read-only once filled.
 */
package com.prirovik.obnoren.bean;

import com.dalriza.common.bean.WgtVersionBean;
import com.prirovik.obnoren.newly.bean.AdInternalLinkListDTO;
import com.prirovik.obnoren.newly.bean.TuActiveDTO;
import java.util.List;
import java.io.Serializable;

/**
 * Serializing an instance works only if the WgtVersionBean, TuActiveDTO, AdInternalLinkListDTO and
 * List objects it holds are serializable too. Otherwise writing it throws
 * NotSerializableException.
 */
public class PageItemBean implements Serializable {
    private String menuCode;
    private List<String> bubbleList;
    private String menuName;
    /**
     * linkType and outLinkLoginFlag are int codes, 0 by default. Which of link or
     * adInternalLinkList applies is not decided in this class.
     */
    private int linkType;
    private List<AdInternalLinkListDTO> adInternalLinkList;
    private String link;
    private int outLinkLoginFlag;
    private WgtVersionBean wgtVersionVO;
    private TuActiveDTO tuActive;

    public String getMenuCode() {
        return menuCode;
    }

    public List<String> getBubbleList() {
        return bubbleList;
    }

    public String getMenuName() {
        return menuName;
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
