/*
 * A place result whose fields are public and are read and written directly. Only the select flag
 * is private; it is false by default and changed through setSelect.
 */
package com.prirovik.obnoren.newly.bean;

import com.tencent.lbssearch.httpresponse.AdInfo;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

public class PoiBean {
    private boolean select;

    public String id;
    public String title;
    public String address;
    public String category;
    public LatLng latLng;
    public float _distance;
    public AdInfo ad_info;

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
