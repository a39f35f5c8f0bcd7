// Stand-in for the JiHuoNiao (JHN) ad SDK (FeedAd: feed ads and their listener).
package com.ads.sdk.api;

import android.app.Activity;

import java.util.List;

public interface FeedAd {
    void loadAd(Activity activity, String posId, AdListener listener);

    interface AdListener {
        void onRenderSuccess(FeedData feedData);

        void onADLoaded(List<FeedData> list);

        void onADClose(FeedData feedData);

        void onADError(int code, String msg, String detail);

        void onADClick();

        void onADExposure();
    }
}
