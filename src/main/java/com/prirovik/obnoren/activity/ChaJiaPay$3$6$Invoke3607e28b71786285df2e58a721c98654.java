/*
 * Implements InvokeMethod for ChaJiaPay$3$6: the target is cast and its AndroidAOP onClick method
 * receives args[0] as a View; null is returned.
 */
package com.prirovik.obnoren.activity;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class ChaJiaPay$3$6$Invoke3607e28b71786285df2e58a721c98654 implements InvokeMethod {
@Override
public Object invoke(Object target, Object[] args){
((ChaJiaPay$3$6) target).onClick$$8fe397b36a83fe8dae43664d835d2ca0$$AndroidAOP((View)args[0]);
return null;
}
}
