/*
 * Implements InvokeMethod by casting that to LoginNewActivity$4, passing o[0] as a View to
 * onClick$$097163513c2e812b2ea8a980b7518c65$$AndroidAOP, and returning null.
 */
package com.prirovik.obnoren.activity;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class LoginNewActivity$4$Invokece2d8b12c4666c84a9cbcf1c67e74f99 implements InvokeMethod {
    @Override
    public Object invoke(Object that, Object[] o) {
        ((LoginNewActivity$4) that).onClick$$097163513c2e812b2ea8a980b7518c65$$AndroidAOP((View) o[0]);
        return null;
    }
}
