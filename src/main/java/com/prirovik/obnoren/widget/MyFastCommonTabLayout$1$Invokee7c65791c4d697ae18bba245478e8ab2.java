/*
 * Adapts the InvokeMethod interface to one call: invoke casts target to MyFastCommonTabLayout$1
 * and args[0] to View, calls its onClick$$4998c4fcd151d2a0cbbf6e87ecf6e366$$AndroidAOP method, and
 * returns null.
 */
package com.prirovik.obnoren.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class MyFastCommonTabLayout$1$Invokee7c65791c4d697ae18bba245478e8ab2 implements InvokeMethod{

    @Override
    public Object invoke(Object target, Object[] args) {
        ((MyFastCommonTabLayout$1)target).onClick$$4998c4fcd151d2a0cbbf6e87ecf6e366$$AndroidAOP((View) args[0]);
        return null;
    }
}
