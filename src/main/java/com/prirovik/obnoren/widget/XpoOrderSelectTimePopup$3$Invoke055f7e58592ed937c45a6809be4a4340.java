/*
 * Forwards a generic invoke call to one method of XpoOrderSelectTimePopup$3: casts targetObject to
 * that type, passes allArgs[0] cast to View to
 * onClick$$eaad8d1b35ee5c27febcb201f268b0c5$$AndroidAOP, and always returns null.
 */
package com.prirovik.obnoren.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class XpoOrderSelectTimePopup$3$Invoke055f7e58592ed937c45a6809be4a4340 implements InvokeMethod {


    @Override
    public Object invoke(Object targetObject, Object[] allArgs) {
        XpoOrderSelectTimePopup$3 target = (XpoOrderSelectTimePopup$3) targetObject;
        target.onClick$$eaad8d1b35ee5c27febcb201f268b0c5$$AndroidAOP(((View) allArgs[0]));
        return null;
    }
}
