package com.prirovik.obnoren.utils;

import android.content.Context;

import com.bun.miitmdid.interfaces.IdSupplier;

/**
 * Asks the MSA SDK (native library libName) for the device's OAID and reports the answer to the
 * listener. The SDK stands in here without device ids: a library that cannot be loaded is an
 * error, otherwise the supplier reports the OAID as unsupported, so callers fall back to their
 * device id.
 */
public class OaidHelper {

    public interface AppIdsUpdater {
        void onSupport(IdSupplier idSupplier);

        void onError();
    }

    private final AppIdsUpdater listener;
    private final String libName;

    public OaidHelper(AppIdsUpdater listener, String libName) {
        this.listener = listener;
        this.libName = libName;
    }

    public void getDeviceIds(Context context) {
        try {
            System.loadLibrary(libName);
        } catch (Throwable e) {
            listener.onError();
            return;
        }
        listener.onSupport(new IdSupplier() {
            @Override
            public boolean isSupported() {
                return false;
            }

            @Override
            public String getOAID() {
                return "";
            }
        });
    }
}
