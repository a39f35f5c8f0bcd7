/*
 * Forwards a generic InvokeMethod call to the
 * onClick$$4453ae119a77d33fb50c33d675f96b63$$AndroidAOP method of a ShaiXuanAdapter$1 caller,
 * passing the first argument as a View.
 */
package com.prirovik.obnoren.adapter;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class ShaiXuanAdapter$1$Invokea4be359668f63b15cdfd8fff989bcb95 implements InvokeMethod {
    @Override
    public Object invoke(Object caller, Object[] args) {
        ((ShaiXuanAdapter$1) caller).onClick$$4453ae119a77d33fb50c33d675f96b63$$AndroidAOP((View) args[0]);
        return null;
    }
}
