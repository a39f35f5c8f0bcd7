// Stand-in for Tencent TUIKit (TUICore TUILogin): there is no IM service here, so login fails.
package com.tencent.qcloud.tuicore;

import android.content.Context;

import com.tencent.qcloud.tuicore.interfaces.TUICallback;

public final class TUILogin {
    private TUILogin() {
    }

    public static void login(Context context, int sdkAppId, String userId, String userSig, TUICallback callback) {
        if (callback != null) {
            callback.onError(-1, "IM service unavailable");
        }
    }
}
