/*
 * Runs the click body of OrderCardItemProvider$3, the checkbox listener, for a join point: it
 * casts the target, passes args[0] as the View, and returns null for the void call.
 */
package com.prirovik.obnoren.activity.myai.adapter;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class OrderCardItemProvider$3$Invokeefca4bf02db48e7d07cf080d64f56def implements InvokeMethod {
    @Override
    public Object invoke(Object joinPointObject, Object[] args) {
        ((OrderCardItemProvider$3) joinPointObject).onClick$$5e3321da512a80659ef01a07afb362da$$AndroidAOP((View) args[0]);
        return null;
    }
}
