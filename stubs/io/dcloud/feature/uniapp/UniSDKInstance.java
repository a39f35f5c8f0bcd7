// Stand-in for DCloud's uni-app mini program SDK (uniMPSDK) (UniSDKInstance: the mini program instance a module serves).
package io.dcloud.feature.uniapp;

import android.content.Context;

public class UniSDKInstance {
    private final Context context;

    public UniSDKInstance(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}
