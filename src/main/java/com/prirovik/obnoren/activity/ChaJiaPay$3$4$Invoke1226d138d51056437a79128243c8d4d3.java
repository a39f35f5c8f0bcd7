/*
 * Implements InvokeMethod for ChaJiaPay$3$4 by casting the target and calling its AndroidAOP
 * onClick method with args[0] as a View, returning null.
 */
package com.prirovik.obnoren.activity;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class ChaJiaPay$3$4$Invoke1226d138d51056437a79128243c8d4d3 implements InvokeMethod {
@Override
public Object invoke(Object target, Object[] args){
((ChaJiaPay$3$4) target).onClick$$8563816dfe073d0ea87e6dfa7b850249$$AndroidAOP((View)args[0]);
return null;
}
}
