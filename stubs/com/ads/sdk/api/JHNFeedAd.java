// Stand-in for the JiHuoNiao (JHN) ad SDK (JHNFeedAd): there is no ad service here, so every load ends in onADError on the main thread.
package com.ads.sdk.api;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class JHNFeedAd implements FeedAd {
    private static final int ERROR_NO_AD = -1;

    public void setDpWidth(int dpWidth) {
    }

    public void setVideoSound(boolean sound) {
    }

    @Override
    public void loadAd(Activity activity, String posId, AdListener listener) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onADError(ERROR_NO_AD, "no ad service", "posId " + posId));
        }
    }
}
