/*
 * Forwards a generic invoke call to one method of XpoOrderSelectTimePopup$5: casts targetObject to
 * that type, passes allArgs[0] cast to View to
 * onClick$$d9bd6ffd86d3e900ed64cd6d47f8098d$$AndroidAOP, and always returns null.
 */
package com.prirovik.obnoren.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class XpoOrderSelectTimePopup$5$Invoke57d7c853032acdcc4c41ca79c1619f5b implements InvokeMethod {


    @Override
    public Object invoke(Object targetObject, Object[] allArgs) {
        XpoOrderSelectTimePopup$5 target = (XpoOrderSelectTimePopup$5) targetObject;
        target.onClick$$d9bd6ffd86d3e900ed64cd6d47f8098d$$AndroidAOP(((View) allArgs[0]));
        return null;
    }
}
