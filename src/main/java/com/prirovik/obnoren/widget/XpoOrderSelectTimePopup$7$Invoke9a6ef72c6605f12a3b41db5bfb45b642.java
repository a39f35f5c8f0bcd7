/*
 * Forwards a generic invoke call to one method of XpoOrderSelectTimePopup$7: casts targetObject to
 * that type, passes allArgs[0] cast to View to
 * onClick$$0298b014ec0cab34ae3f67cc8139ce38$$AndroidAOP, and always returns null.
 */
package com.prirovik.obnoren.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class XpoOrderSelectTimePopup$7$Invoke9a6ef72c6605f12a3b41db5bfb45b642 implements InvokeMethod {


    @Override
    public Object invoke(Object targetObject, Object[] allArgs) {
        XpoOrderSelectTimePopup$7 target = (XpoOrderSelectTimePopup$7) targetObject;
        target.onClick$$0298b014ec0cab34ae3f67cc8139ce38$$AndroidAOP(((View) allArgs[0]));
        return null;
    }
}
