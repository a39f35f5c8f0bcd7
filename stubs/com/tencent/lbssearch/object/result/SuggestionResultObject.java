// Stand-in for the Tencent WebService search's SuggestionResultObject: the places matching a keyword.
package com.tencent.lbssearch.object.result;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.List;

public class SuggestionResultObject {
    public List<SuggestionData> data;

    public static class SuggestionData {
        public String id;
        public String title;
        public String address;
        public String province;
        public String city;
        public String district;
        public String adcode;
        public LatLng latLng;
        /** Metres from the location of the request (0 without one). */
        public float _distance;
    }
}
