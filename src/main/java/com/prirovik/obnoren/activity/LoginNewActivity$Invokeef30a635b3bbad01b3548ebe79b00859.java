/*
 * Implements InvokeMethod by casting that to LoginNewActivity, passing o[0] as a View to
 * onClick$$94d674286e45398d7764868faf015809$$AndroidAOP, and returning null.
 */
package com.prirovik.obnoren.activity;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class LoginNewActivity$Invokeef30a635b3bbad01b3548ebe79b00859 implements InvokeMethod {
    @Override
    public Object invoke(Object that, Object[] o) {
        ((LoginNewActivity) that).onClick$$94d674286e45398d7764868faf015809$$AndroidAOP((View) o[0]);
        return null;
    }
}
