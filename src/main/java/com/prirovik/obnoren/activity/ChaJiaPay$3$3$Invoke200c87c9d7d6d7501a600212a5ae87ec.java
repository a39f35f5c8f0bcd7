/*
 * Implements InvokeMethod for ChaJiaPay$3$3 by casting the target and calling its AndroidAOP
 * onClick method with args[0] as a View, returning null.
 */
package com.prirovik.obnoren.activity;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class ChaJiaPay$3$3$Invoke200c87c9d7d6d7501a600212a5ae87ec implements InvokeMethod {
@Override
public Object invoke(Object target, Object[] args){
((ChaJiaPay$3$3) target).onClick$$43552f53d42f17402bbf7b571dc252b5$$AndroidAOP((View)args[0]);
return null;
}
}
