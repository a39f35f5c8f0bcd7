// Stand-in for the Tencent Location SDK (TencentLocationManager).
package com.tencent.map.geolocation;

import android.app.Notification;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.lbssearch.TencentSearch;
import com.tencent.lbssearch.httpresponse.HttpResponseListener;
import com.tencent.lbssearch.object.param.Geo2AddressParam;
import com.tencent.lbssearch.object.result.Geo2AddressResultObject;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.HashSet;
import java.util.Set;

/**
 * The phone's position is the one the run gives its GPS (the system property obnoren.location, "LAT,LNG"): each
 * request is answered once, on the listener's looper, with a fix there, named as the map search's reverse geocoding
 * names it (nearest place, its address and region). Without that setting (no fix on this phone) each request is
 * answered once with an error and no fix.
 */
public final class TencentLocationManager {
    /** The error reported to listeners: no location service. */
    private static final int ERROR_NO_SERVICE = 404;
    private static final String REASON = "no location service";
    /** The run's GPS position, "LAT,LNG". */
    private static final String POSITION = "obnoren.location";

    private static TencentLocationManager instance;

    private final Set<TencentLocationListener> listeners = new HashSet<>();

    private TencentLocationManager() {
    }

    public static synchronized TencentLocationManager getInstance(Context context) {
        if (instance == null) {
            instance = new TencentLocationManager();
        }
        return instance;
    }

    public int requestLocationUpdates(TencentLocationRequest request, TencentLocationListener listener) {
        return requestLocationUpdates(request, listener, Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper());
    }

    public int requestLocationUpdates(TencentLocationRequest request, TencentLocationListener listener, Looper looper) {
        return report(listener, looper);
    }

    public int requestSingleFreshLocation(TencentLocationRequest request, TencentLocationListener listener, Looper looper) {
        return report(listener, looper);
    }

    private synchronized int report(TencentLocationListener listener, Looper looper) {
        if (listener == null) {
            return 1;
        }
        listeners.add(listener);
        Handler handler = new Handler(looper != null ? looper : Looper.getMainLooper());
        String[] position = System.getProperty(POSITION, "").split(",");
        if (position.length != 2) {
            handler.post(() -> deliver(listener, null));
            return 0;
        }
        LatLng at = new LatLng(Double.parseDouble(position[0].trim()), Double.parseDouble(position[1].trim()));
        new TencentSearch(null).geo2address(new Geo2AddressParam(at).getPoi(true), new HttpResponseListener<Geo2AddressResultObject>() {
            @Override
            public void onSuccess(int status, Geo2AddressResultObject answer) {
                handler.post(() -> deliver(listener, answer == null || answer.result == null ? null : new Fix(at, answer.result)));
            }

            @Override
            public void onFailure(int status, String message, Throwable error) {
                handler.post(() -> deliver(listener, null));
            }
        });
        return 0;
    }

    /** Gives the listener the fix (null: none) if it still listens. */
    private void deliver(TencentLocationListener listener, TencentLocation fix) {
        synchronized (this) {
            if (!listeners.contains(listener)) {
                return;
            }
        }
        if (fix == null) {
            listener.onLocationChanged(null, ERROR_NO_SERVICE, REASON);
        } else {
            listener.onLocationChanged(fix, TencentLocation.ERROR_OK, "");
        }
    }

    public synchronized void removeUpdates(TencentLocationListener listener) {
        listeners.remove(listener);
    }

    public void enableForegroundLocation(int notificationId, Notification notification) {
    }

    public void disableForegroundLocation(boolean removeNotification) {
    }

    public void setDeviceID(Context context, String deviceId) {
    }

    /** A fix at the GPS position, named by the nearest place of the reverse geocoding (or the street without one). */
    private static final class Fix implements TencentLocation {
        private final LatLng at;
        private final Geo2AddressResultObject.ReverseAddressResult place;

        Fix(LatLng at, Geo2AddressResultObject.ReverseAddressResult place) {
            this.at = at;
            this.place = place;
        }

        private boolean nearPlace() {
            return place.pois != null && !place.pois.isEmpty();
        }

        public double getLatitude() {
            return at.getLatitude();
        }

        public double getLongitude() {
            return at.getLongitude();
        }

        public double getAltitude() {
            return 0;
        }

        public float getAccuracy() {
            return 10;
        }

        public float getSpeed() {
            return 0;
        }

        public double getDirection() {
            return 0;
        }

        public String getName() {
            return nearPlace() ? place.pois.get(0).title : place.address_component.street_number;
        }

        public String getAddress() {
            return nearPlace() ? place.pois.get(0).address : place.address_component.district + place.address_component.street_number;
        }

        public String getProvince() {
            return place.address_component.province;
        }

        public String getCity() {
            return place.address_component.city;
        }

        public String getCityCode() {
            return place.ad_info.adcode;
        }

        public String getDistrict() {
            return place.address_component.district;
        }

        public String getadCode() {
            return place.ad_info.adcode;
        }
    }
}
