// Stand-in for the Tencent WebService search's ExploreResultObject: the places found within a circle.
package com.tencent.lbssearch.object.result;

import com.tencent.lbssearch.httpresponse.AdInfo;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.List;

public class ExploreResultObject {
    public List<SearchResultData> data;

    /** One place found: name, address, position, district and distance from the centre in metres. */
    public static final class SearchResultData {
        public String title;
        public String address;
        public LatLng latLng;
        public AdInfo ad_info;
        public float distance;
    }
}
