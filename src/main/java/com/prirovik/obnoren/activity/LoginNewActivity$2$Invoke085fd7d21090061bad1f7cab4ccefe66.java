/*
 * Implements InvokeMethod by casting that to LoginNewActivity$2, passing o[0] as a View to
 * onClick$$b557ebe608a7a540512f1ea74f0f7301$$AndroidAOP, and returning null.
 */
package com.prirovik.obnoren.activity;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class LoginNewActivity$2$Invoke085fd7d21090061bad1f7cab4ccefe66 implements InvokeMethod {
    @Override
    public Object invoke(Object that, Object[] o) {
        ((LoginNewActivity$2) that).onClick$$b557ebe608a7a540512f1ea74f0f7301$$AndroidAOP((View) o[0]);
        return null;
    }
}
