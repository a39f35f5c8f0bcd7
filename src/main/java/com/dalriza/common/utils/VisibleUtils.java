/*
 * A null view counts as not visible.
 */
package com.dalriza.common.utils;

import android.view.View;

/**
 * View visibility checks.
 */
public class VisibleUtils {
    public static boolean isVisible(View view) {
        return view != null && view.getVisibility() == View.VISIBLE;
    }
}
