/*
 * Bridges the AOP join point to the real click body by casting the target to DingJinMsgPopup$1 and
 * passing the first argument, as a View, to its renamed handler.
 */
package com.prirovik.obnoren.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class DingJinMsgPopup$1$Invoke83cb24cef0a2db3b0211744468bb8167 implements InvokeMethod {
    @Override
    public Object invoke(Object obj, Object[] objArr) {
        ((DingJinMsgPopup$1) obj).onClick$$7562444d5156dedff8ef551db6f1428d$$AndroidAOP((View) objArr[0]);
        return null;
    }
}
