// Stand-in for DanmukuLight (com.anbetter.danmuku): dp to px.
package com.anbetter.danmuku.model.utils;

import android.content.Context;

public class DimensionUtil {
    public static int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
