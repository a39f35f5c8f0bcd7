// Stand-in for the Tencent Location SDK (TencentLocationManager).
package com.tencent.map.geolocation;

import android.app.Notification;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

/** There is no location service here, so every request is answered once, on the listener's looper, with an error and no fix. */
public final class TencentLocationManager {
    /** The error reported to listeners: no location service. */
    private static final int ERROR_NO_SERVICE = 404;
    private static final String REASON = "no location service";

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
        return reportNoFix(listener, looper);
    }

    public int requestSingleFreshLocation(TencentLocationRequest request, TencentLocationListener listener, Looper looper) {
        return reportNoFix(listener, looper);
    }

    private synchronized int reportNoFix(TencentLocationListener listener, Looper looper) {
        if (listener == null) {
            return 1;
        }
        listeners.add(listener);
        new Handler(looper != null ? looper : Looper.getMainLooper()).post(() -> {
            boolean registered;
            synchronized (this) {
                registered = listeners.contains(listener);
            }
            if (registered) {
                listener.onLocationChanged(null, ERROR_NO_SERVICE, REASON);
            }
        });
        return 0;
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
}
