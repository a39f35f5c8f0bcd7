// Stand-in for the Tencent WebService search's Geo2AddressResultObject: the address of a point and the places near it.
package com.tencent.lbssearch.object.result;

import com.tencent.lbssearch.httpresponse.AdInfo;
import com.tencent.lbssearch.httpresponse.Poi;

import java.util.List;

public class Geo2AddressResultObject {
    public ReverseAddressResult result;

    public static class ReverseAddressResult {
        public AdInfo ad_info;
        public AddressComponent address_component;
        public AddressReference address_reference;
        public int poi_count;
        public List<Poi> pois;
    }

    public static class AddressComponent {
        public String province;
        public String city;
        public String district;
        public String street_number;
    }

    public static class AddressReference {
        /** The nearest landmark, or null. */
        public Landmark landmark_l2;
    }

    public static class Landmark {
        public String title;
    }
}
