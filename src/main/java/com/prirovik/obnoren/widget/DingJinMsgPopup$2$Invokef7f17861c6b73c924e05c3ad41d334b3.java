/*
 * Bridges the AOP join point to the real click body by casting the target to DingJinMsgPopup$2 and
 * passing the first argument, as a View, to its renamed handler.
 */
package com.prirovik.obnoren.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class DingJinMsgPopup$2$Invokef7f17861c6b73c924e05c3ad41d334b3 implements InvokeMethod {
    @Override
    public Object invoke(Object obj, Object[] objArr) {
        ((DingJinMsgPopup$2) obj).onClick$$a4d0bb000ddcd316a3cae76d1db4011d$$AndroidAOP((View) objArr[0]);
        return null;
    }
}
