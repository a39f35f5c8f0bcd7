// Stand-in for the Alipay SDK (AuthTask): there is no Alipay here, so every authorisation ends as cancelled by the user.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.Map;

public class AuthTask {
    public AuthTask(Activity activity) {
    }

    /** The result map: resultStatus "6001" (the user cancelled), no result. */
    public synchronized Map<String, String> authV2(String authInfo, boolean isShowLoading) {
        return PayTask.cancelled();
    }
}
