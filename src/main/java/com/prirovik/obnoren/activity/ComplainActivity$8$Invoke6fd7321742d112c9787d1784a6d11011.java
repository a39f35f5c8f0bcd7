/*
 * Implements InvokeMethod by casting obj to ComplainActivity$8 and calling
 * onClick$$1bc90aedf83a4f4ae917a23956a4733b$$AndroidAOP with args[0] cast to View, then always
 * returning null.
 */
package com.prirovik.obnoren.activity;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class ComplainActivity$8$Invoke6fd7321742d112c9787d1784a6d11011 implements InvokeMethod {
    @Override
    public Object invoke(Object obj, Object[] args) {
        ComplainActivity$8 target = (ComplainActivity$8)obj;
        target.onClick$$1bc90aedf83a4f4ae917a23956a4733b$$AndroidAOP((View)args[0]);
        return null;
    }
}
