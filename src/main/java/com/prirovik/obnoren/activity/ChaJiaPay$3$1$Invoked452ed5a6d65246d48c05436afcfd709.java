/*
 * Implements InvokeMethod for ChaJiaPay$3$1: casts the target, passes args[0] as a View to its
 * AndroidAOP onClick method, and always returns null.
 */
package com.prirovik.obnoren.activity;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class ChaJiaPay$3$1$Invoked452ed5a6d65246d48c05436afcfd709 implements InvokeMethod {
@Override
public Object invoke(Object target, Object[] args){
((ChaJiaPay$3$1) target).onClick$$198c32868c70266166fd662eba9b4fcd$$AndroidAOP((View)args[0]);
return null;
}
}
