/*
 * Implements InvokeMethod by casting obj to ComplainActivity$2 and calling
 * onClick$$7fa655b19ef767953186d3b4aeefe753$$AndroidAOP with args[0] cast to View, then always
 * returning null.
 */
package com.prirovik.obnoren.activity;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class ComplainActivity$2$Invoke4f6315a035fc9ccf9a191bbb50595249 implements InvokeMethod {
    @Override
    public Object invoke(Object obj, Object[] args) {
        ComplainActivity$2 target = (ComplainActivity$2)obj;
        target.onClick$$7fa655b19ef767953186d3b4aeefe753$$AndroidAOP((View)args[0]);
        return null;
    }
}
