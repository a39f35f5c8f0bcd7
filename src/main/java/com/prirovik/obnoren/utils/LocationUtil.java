/*
 * Checks whether device location is available through either the GPS or the network provider.
 */
package com.prirovik.obnoren.utils;

import android.content.Context;
import android.location.LocationManager;

public class LocationUtil {

    public static final int GPS_SETTING_REQUEST_CODE = 5643;

    //判断是否开启位置服务（是否开启GPS定位）
    public static boolean isLocServiceEnable(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        // True when at least one of the two providers is enabled; false only when both are off.
        return !(!gps && !network);
    }
}
