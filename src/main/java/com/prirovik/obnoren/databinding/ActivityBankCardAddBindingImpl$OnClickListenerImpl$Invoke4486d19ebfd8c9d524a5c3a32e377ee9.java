/*
 * Bridge used by the join point in OnClickListenerImpl.onClick: invoke casts obj to that listener,
 * calls its renamed click body with args[0] as the View, and returns null.
 */
package com.prirovik.obnoren.databinding;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class ActivityBankCardAddBindingImpl$OnClickListenerImpl$Invoke4486d19ebfd8c9d524a5c3a32e377ee9 implements InvokeMethod{
    @Override
    public Object invoke(Object obj, Object[] args) {
        ((ActivityBankCardAddBindingImpl.OnClickListenerImpl)obj).onClick$$4491ad92b8661a747f411312d7f5a1f3$$AndroidAOP((android.view.View)args[0]);
        return null;
    }
}
