/*
 * Lets a join point run the YuanYinAdapter1$2 click body directly: it casts the target, passes
 * args[0] as the View, and returns null.
 */
package com.prirovik.obnoren.adapter;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class YuanYinAdapter1$2$Invoke9ff5e1a7513653cf1ce5cf3050a9ec97 implements InvokeMethod {
    @Override
    public Object invoke(Object obj, Object[] args) {
        ((YuanYinAdapter1$2)obj).onClick$$7c2ce00e0b4d431493636914a7566db5$$AndroidAOP((View)args[0]);
        return null;
    }
}
