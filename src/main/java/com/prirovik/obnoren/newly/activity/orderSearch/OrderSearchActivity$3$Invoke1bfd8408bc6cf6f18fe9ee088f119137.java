/*
 * Lets InvokeMethod callers reach one onClick method: invoke casts the target to
 * OrderSearchActivity$3 and param[0] to View, then returns null.
 */
package com.prirovik.obnoren.newly.activity.orderSearch;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class OrderSearchActivity$3$Invoke1bfd8408bc6cf6f18fe9ee088f119137 implements InvokeMethod {
    @Override
    public Object invoke(Object _this, Object[] param) {
        ((OrderSearchActivity$3) (_this))
                .onClick$$d4b717cadc11a6804bd3c894a9b81f52$$AndroidAOP(((View) param[0]));
        return null;
    }
}
