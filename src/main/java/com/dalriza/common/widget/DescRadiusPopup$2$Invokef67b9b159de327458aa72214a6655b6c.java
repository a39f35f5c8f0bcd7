/*
 * Implements InvokeMethod so code holding only an Object target and argument array can call
 * DescRadiusPopup$2's click method, always returning null.
 */
package com.dalriza.common.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class DescRadiusPopup$2$Invokef67b9b159de327458aa72214a6655b6c implements InvokeMethod{
    @Override
    public  Object invoke(Object obj, Object[] paramValues) {
        ((DescRadiusPopup$2) obj).onClick$$f3fbf84e1c98e7837329b2720a2e6264$$AndroidAOP((View) paramValues[0]);
        return null;
    }
}
