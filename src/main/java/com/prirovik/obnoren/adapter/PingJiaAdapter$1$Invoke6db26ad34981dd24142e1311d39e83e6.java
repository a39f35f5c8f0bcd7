/*
 * Runs the click body of PingJiaAdapter's anonymous item listener for the AndroidAOP runtime,
 * casting the first argument to View and returning null.
 */
package com.prirovik.obnoren.adapter;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class PingJiaAdapter$1$Invoke6db26ad34981dd24142e1311d39e83e6 implements InvokeMethod {
    @Override
    public Object invoke(Object obj, Object[] args) {
        ((PingJiaAdapter$1)obj).onClick$$7b162a406255e84186d2122871451a0b$$AndroidAOP((View)args[0]);
        return null;
    }
}
