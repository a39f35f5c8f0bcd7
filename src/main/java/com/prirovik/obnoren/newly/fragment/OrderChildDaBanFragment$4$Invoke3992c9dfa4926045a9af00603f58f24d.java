/*
 * Casts source to OrderChildDaBanFragment$4, calls its
 * onClick$$3bbf468c49e03e3e49c2590c09f6c649$$AndroidAOP method with params[0] as a View, and
 * returns null.
 */
package com.prirovik.obnoren.newly.fragment;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class OrderChildDaBanFragment$4$Invoke3992c9dfa4926045a9af00603f58f24d implements InvokeMethod {
    @Override
    public Object invoke(Object source, Object[] params) {
        ((OrderChildDaBanFragment$4)source).onClick$$3bbf468c49e03e3e49c2590c09f6c649$$AndroidAOP((View)(params[0]));
        return null;
    }
}
