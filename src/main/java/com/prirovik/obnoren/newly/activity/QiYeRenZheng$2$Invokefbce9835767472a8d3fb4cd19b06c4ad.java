/*
 * Implements InvokeMethod by casting target to QiYeRenZheng$2 and args[0] to View, calling that
 * class's onClick$$…$$AndroidAOP method, and returning null.
 */
package com.prirovik.obnoren.newly.activity;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class QiYeRenZheng$2$Invokefbce9835767472a8d3fb4cd19b06c4ad implements InvokeMethod {
    @Override
    public Object invoke(Object target, Object[] args) {
        ((QiYeRenZheng$2)target).onClick$$c886264b3b21e574c7c6505c0cb7e87e$$AndroidAOP((View)args[0]);
        return null;
    }
}
