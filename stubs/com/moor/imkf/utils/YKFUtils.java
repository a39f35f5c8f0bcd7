// Stand-in for the 7moor visitor customer-service SDK (YKFUtils): nothing to set up here.
package com.moor.imkf.utils;

import android.content.Context;

public final class YKFUtils {
    private YKFUtils() {
    }

    public static void init(Context context) {
    }
}
