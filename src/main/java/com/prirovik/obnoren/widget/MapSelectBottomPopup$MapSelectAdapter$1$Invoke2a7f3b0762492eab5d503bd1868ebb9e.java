/*
 * Adapts the row listener's onClick$$40b0d0af9d142faae542da608d0545b6$$AndroidAOP, which reports
 * the tapped map and dismisses, to InvokeMethod by casting thisObject and args[0] and returning
 * null.
 */
package com.prirovik.obnoren.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class MapSelectBottomPopup$MapSelectAdapter$1$Invoke2a7f3b0762492eab5d503bd1868ebb9e implements InvokeMethod {
    @Override
    public Object invoke(Object thisObject, Object[] args) {
        ((MapSelectBottomPopup$MapSelectAdapter$1) thisObject)
                .onClick$$40b0d0af9d142faae542da608d0545b6$$AndroidAOP((View) args[0]);

        return null;
    }
}
