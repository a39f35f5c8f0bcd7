/*
 * Implements InvokeMethod for ChaJiaPay$3$2: casts the target, hands args[0] as a View to its
 * AndroidAOP onClick method, and always returns null.
 */
package com.prirovik.obnoren.activity;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class ChaJiaPay$3$2$Invoke90b8cef324f5f6b885bf7516d8301103 implements InvokeMethod {
@Override
public Object invoke(Object target, Object[] args){
((ChaJiaPay$3$2) target).onClick$$4e3f182007c5938d0d984d0deaf5d091$$AndroidAOP((View)args[0]);
return null;
}
}
