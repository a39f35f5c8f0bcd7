/*
 * Adapts the library's InvokeMethod call to DabanOrderPopup$5: it casts the target, passes the
 * first argument as a View to its handler, and returns null.
 */
package com.prirovik.obnoren.jpush.pop;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class DabanOrderPopup$5$Invoke8ffa0b38128258777226f644671cbf79 implements InvokeMethod {
    @Override
    public Object invoke(Object obj, Object[] objArr) {
        ((DabanOrderPopup$5) obj).onClick$$0fe16ee952cfe9bc5d8e6af67d5fc5c2$$AndroidAOP((View) objArr[0]);
        return null;
    }
}
