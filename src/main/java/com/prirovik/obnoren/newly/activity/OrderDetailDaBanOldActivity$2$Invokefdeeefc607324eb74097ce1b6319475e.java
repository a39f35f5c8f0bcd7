/*
 * Implements AndroidAOP's InvokeMethod for the OrderDetailDaBanOldActivity$2 listener: it casts
 * the target and the first argument to View, runs its renamed onClick handler, and returns null.
 */
package com.prirovik.obnoren.newly.activity;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class OrderDetailDaBanOldActivity$2$Invokefdeeefc607324eb74097ce1b6319475e implements InvokeMethod {
    public Object invoke(Object obj, Object[] objArr) {
        ((OrderDetailDaBanOldActivity$2) obj).onClick$$9ffda26dc5eae41ed34689e7e8c39f37$$AndroidAOP((View) objArr[0]);
        return null;
    }
}
