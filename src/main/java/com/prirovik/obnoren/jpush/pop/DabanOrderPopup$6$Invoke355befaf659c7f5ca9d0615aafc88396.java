/*
 * Adapts the library's InvokeMethod call to DabanOrderPopup$6: it casts the target, passes the
 * first argument as a View to its handler, and returns null.
 */
package com.prirovik.obnoren.jpush.pop;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class DabanOrderPopup$6$Invoke355befaf659c7f5ca9d0615aafc88396 implements InvokeMethod {
    @Override
    public Object invoke(Object obj, Object[] objArr) {
        ((DabanOrderPopup$6) obj).onClick$$0ae086b126fd576d39332f545aba8de9$$AndroidAOP((View) objArr[0]);
        return null;
    }
}
