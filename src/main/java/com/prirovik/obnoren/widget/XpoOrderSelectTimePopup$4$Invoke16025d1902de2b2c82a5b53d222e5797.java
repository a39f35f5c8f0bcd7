/*
 * Forwards a generic invoke call to one method of XpoOrderSelectTimePopup$4: casts targetObject to
 * that type, passes allArgs[0] cast to View to
 * onClick$$4210a51e58cb956f2eb26211d43b0d42$$AndroidAOP, and always returns null.
 */
package com.prirovik.obnoren.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class XpoOrderSelectTimePopup$4$Invoke16025d1902de2b2c82a5b53d222e5797 implements InvokeMethod {


    @Override
    public Object invoke(Object targetObject, Object[] allArgs) {
        XpoOrderSelectTimePopup$4 target = (XpoOrderSelectTimePopup$4) targetObject;
        target.onClick$$4210a51e58cb956f2eb26211d43b0d42$$AndroidAOP(((View) allArgs[0]));
        return null;
    }
}
