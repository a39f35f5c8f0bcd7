// Stand-in for DevUtils' LocationUtils (io.github.afkt:DevAppX): whether location is switched on.
package dev.utils.app;

import android.content.Context;
import android.location.LocationManager;

import dev.DevUtils;

public final class LocationUtils {
    private LocationUtils() {
    }

    public static boolean isLocationEnabled() {
        LocationManager manager = (LocationManager) DevUtils.getContext().getSystemService(Context.LOCATION_SERVICE);
        return manager != null && (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }
}
