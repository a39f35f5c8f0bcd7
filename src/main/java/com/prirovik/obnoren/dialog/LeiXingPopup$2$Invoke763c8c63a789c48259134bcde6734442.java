/*
 * Adapts the InvokeMethod interface to LeiXingPopup$2's click body: obj is cast to that listener,
 * args[0] to the clicked View, and null is returned.
 */
package com.prirovik.obnoren.dialog;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class LeiXingPopup$2$Invoke763c8c63a789c48259134bcde6734442 implements InvokeMethod {
    @Override
    public Object invoke(Object obj, Object[] args) {
        ((LeiXingPopup$2)obj).onClick$$9678ca64bf20a0151a62fe264cfd3434$$AndroidAOP((View)args[0]);
        return null;
    }
}
