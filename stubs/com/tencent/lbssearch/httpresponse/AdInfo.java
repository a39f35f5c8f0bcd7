// Stand-in for the Tencent WebService search's AdInfo: the administrative area of a place.
package com.tencent.lbssearch.httpresponse;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

public class AdInfo {
    public String adcode;
    public String province;
    public String city;
    public String district;
    public LatLng latLng;
}
