/*
 * Adapts the cancel listener's onClick$$9d3d4d73ec18c3f3309b00af2a4c3287$$AndroidAOP, which
 * dismisses the popup, to InvokeMethod by casting thisObject and args[0] and returning null for
 * the void call.
 */
package com.prirovik.obnoren.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class MapSelectBottomPopup$1$Invokeab49c0739645e21ca702b2555b52e65d implements InvokeMethod {
    @Override
    public Object invoke(Object thisObject, Object[] args) {
        ((MapSelectBottomPopup$1) thisObject)
                .onClick$$9d3d4d73ec18c3f3309b00af2a4c3287$$AndroidAOP((View) args[0]);

        return null;
    }
}
