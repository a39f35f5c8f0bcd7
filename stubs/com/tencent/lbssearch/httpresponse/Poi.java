// Stand-in for the Tencent WebService search's Poi: a place near a reverse-geocoded point.
package com.tencent.lbssearch.httpresponse;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

public class Poi {
    public String id;
    public String title;
    public String address;
    public String category;
    public LatLng latLng;
    /** Metres from the point asked about. */
    public float _distance;
    public AdInfo ad_info;
}
