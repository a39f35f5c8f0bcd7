/*
 * Runs the click body of OrderGuanLianAdapter's anonymous row listener for the AndroidAOP runtime,
 * passing the first argument as the clicked View and returning null.
 */
package com.prirovik.obnoren.adapter;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class OrderGuanLianAdapter$1$Invoke6d1a76f7e0e2e371f2692075e06827e9 implements InvokeMethod {
    @Override
    public Object invoke(Object obj, Object[] args) {
        ((OrderGuanLianAdapter$1)obj).onClick$$a925db080a083588c7194d82708d3f7f$$AndroidAOP((View)args[0]);
        return null;
    }
}
