package com.dalriza.common.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;

/**
 * Watches the network while registered and tells the user when the connection is lost.
 */
public class NetworkStateListener {
    private static final NetworkStateListener mInstance = new NetworkStateListener();
    private ConnectivityManager connectivityManager;
    private ConnectivityManager.NetworkCallback callback;

    private NetworkStateListener() {
    }

    public static NetworkStateListener getmInstance() {
        return mInstance;
    }

    public void setListener(Context context) {
        unregister();
        connectivityManager = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return;
        }
        callback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onLost(Network network) {
                ToastUtil.show("网络连接已断开，请检查网络设置");
            }
        };
        try {
            connectivityManager.registerDefaultNetworkCallback(callback);
        } catch (RuntimeException e) {
            callback = null;
        }
    }

    public void unregister() {
        if (connectivityManager != null && callback != null) {
            try {
                connectivityManager.unregisterNetworkCallback(callback);
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
        callback = null;
    }
}
