/*
 * Adapts the library's InvokeMethod call to DabanOrderPopup$2: it casts the target, passes the
 * first argument as a View to its handler, and returns null.
 */
package com.prirovik.obnoren.jpush.pop;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class DabanOrderPopup$2$Invoke2088bf8cdec38948c11d9e106560be5e implements InvokeMethod {
    @Override
    public Object invoke(Object obj, Object[] objArr) {
        ((DabanOrderPopup$2) obj).onClick$$bfd88366fe5baed6eeb62d51896ddfab$$AndroidAOP((View) objArr[0]);
        return null;
    }
}
