// Stand-in for the JiHuoNiao (JHN) ad SDK (FeedData: one loaded feed ad).
package com.ads.sdk.api;

import android.view.View;

public interface FeedData {
    void render();

    View getViews();

    void onDestroy();
}
