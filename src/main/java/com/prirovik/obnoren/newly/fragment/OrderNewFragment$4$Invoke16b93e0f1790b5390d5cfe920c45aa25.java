/*
 * Forwards a generic InvokeMethod call to OrderNewFragment$4. It casts the target object, passes
 * param[0] as a View to its onClick$$96c134cd3c0150914f9cd68b73419acb$$AndroidAOP method, and
 * returns null.
 */
package com.prirovik.obnoren.newly.fragment;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class OrderNewFragment$4$Invoke16b93e0f1790b5390d5cfe920c45aa25 implements InvokeMethod {
    @Override
    public Object invoke(Object this$fields, Object[] param) {
            ((OrderNewFragment$4) this$fields).onClick$$96c134cd3c0150914f9cd68b73419acb$$AndroidAOP((View) param[0]);
        return null;
    }
}
