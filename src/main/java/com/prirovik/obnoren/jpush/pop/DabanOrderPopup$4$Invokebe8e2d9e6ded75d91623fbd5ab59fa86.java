/*
 * Adapts the library's InvokeMethod call to DabanOrderPopup$4: it casts the target, passes the
 * first argument as a View to its handler, and returns null.
 */
package com.prirovik.obnoren.jpush.pop;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class DabanOrderPopup$4$Invokebe8e2d9e6ded75d91623fbd5ab59fa86 implements InvokeMethod {
    @Override
    public Object invoke(Object obj, Object[] objArr) {
        ((DabanOrderPopup$4) obj).onClick$$4968d1eb191f6e2a83eb0178612a1c73$$AndroidAOP((View) objArr[0]);
        return null;
    }
}
