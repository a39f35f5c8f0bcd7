// Stand-in for DCloud's uni-app mini program SDK (uniMPSDK) (DCUniMPSDK): there is no uni-app runtime here, so no mini program can be released or opened.
package io.dcloud.feature.sdk;

import android.content.Context;

import io.dcloud.feature.sdk.Interface.IOnUniMPEventCallBack;
import io.dcloud.feature.sdk.Interface.IUniMP;
import io.dcloud.feature.sdk.Interface.IUniMPOnCloseCallBack;
import io.dcloud.feature.unimp.config.IUniMPReleaseCallBack;
import io.dcloud.feature.unimp.config.UniMPOpenConfiguration;
import io.dcloud.feature.unimp.config.UniMPReleaseConfiguration;

import org.json.JSONObject;

public final class DCUniMPSDK {
    private static final DCUniMPSDK INSTANCE = new DCUniMPSDK();
    private static final String NO_RUNTIME = "uni-app runtime not available";

    private DCUniMPSDK() {
    }

    public static DCUniMPSDK getInstance() {
        return INSTANCE;
    }

    public IUniMP openUniMP(Context context, String appid, UniMPOpenConfiguration configuration) throws Exception {
        throw new IllegalStateException(NO_RUNTIME + ": " + appid);
    }

    /** Reports failure (code -1) to the callback. */
    public void releaseWgtToRunPath(String appid, UniMPReleaseConfiguration configuration, IUniMPReleaseCallBack callBack) {
        if (callBack != null) {
            callBack.onCallBack(-1, NO_RUNTIME);
        }
    }

    /** No mini program is installed, so there is no version. */
    public JSONObject getAppVersionInfo(String appid) {
        return null;
    }

    public void setUniMPOnCloseCallBack(IUniMPOnCloseCallBack callBack) {
    }

    public void setOnUniMPEventCallBack(IOnUniMPEventCallBack callBack) {
    }
}
