/*
 * Runs the click body of OrderCardItemProvider$2 for a join point: it casts the target object,
 * passes args[0] as the View, and returns null because the body is void.
 */
package com.prirovik.obnoren.activity.myai.adapter;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class OrderCardItemProvider$2$Invokee1e0a201157195fd8e38fa17c5c1d9df implements InvokeMethod {
    @Override
    public Object invoke(Object joinPointObject, Object[] args) {
        ((OrderCardItemProvider$2) joinPointObject).onClick$$d30a6c9c8a9c5ac3f68e6196fd08a24b$$AndroidAOP((View) args[0]);
        return null;
    }
}
