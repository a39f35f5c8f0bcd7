/*
 * Implements InvokeMethod for ChaJiaPay$3$5: the target is cast and its AndroidAOP onClick method
 * receives args[0] as a View; null is returned.
 */
package com.prirovik.obnoren.activity;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class ChaJiaPay$3$5$Invoke7600992398b54bb7737875fc7b6e1eb2 implements InvokeMethod {
@Override
public Object invoke(Object target, Object[] args){
((ChaJiaPay$3$5) target).onClick$$6b73ede7afa7706561a4bcf285155b05$$AndroidAOP((View)args[0]);
return null;
}
}
