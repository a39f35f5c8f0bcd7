/*
 * Lets a join point run a click body by casting the target to ConfirmOrderNew$38 and its sole
 * argument to View; it always returns null.
 */
package com.prirovik.obnoren.newly.activity;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class ConfirmOrderNew$38$Invoke05260f16d6b5f5cba99d312403030230 implements InvokeMethod {
    public Object invoke(Object obj, Object[] objArr) {
        ((ConfirmOrderNew$38)obj).onClick$$43460f4f433dbd47e6ca22ea5b8d1b89$$AndroidAOP((View)objArr[0]);
        return null;
    }
}
