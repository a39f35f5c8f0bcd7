/*
 * Wraps one page of an order listing: the total page count and the OrderBean entries for that
 * page. The getters and setters pass both values through unchanged.
 */
package com.prirovik.obnoren.bean;

import java.util.List;

public class OrderResp {

    /**
     * allPage : 1
     */

    private int allPage;
    /**
     * originProvince : 450000
     * originCity : 450100
     * originDistrict : 450105
     * destProvince : 450000
     * destCity : 450200
     * destDistrict : 450204
     * fee : 0.0
     * ecount : 0
     * state : 6
     * ptime : 1474009703868
     * id : 5970013941876
     */

    private List<OrderBean> infos;

    /**
     * Returns the stored list reference, which is null if none was set.
     */
    public List<OrderBean> getInfos() {
        return infos;
    }

    public void setInfos(List<OrderBean> infos) {
        this.infos = infos;
    }

    public int getAllPage() {
        return allPage;
    }

    public void setAllPage(int allPage) {
        this.allPage = allPage;
    }


}
