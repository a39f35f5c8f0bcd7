/*
 * Implements the android_aop InvokeMethod interface: invoke casts target to AiOrderHistory$1,
 * passes args[0] as a View to onClick$$9a6f9c5c0bd3093b93681e00c404b4df$$AndroidAOP and returns
 * null.
 */
package com.prirovik.obnoren.activity.myai;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class AiOrderHistory$1$Invokeba63f023decb657eaa24e3be29d8f018 implements InvokeMethod {

    public AiOrderHistory$1$Invokeba63f023decb657eaa24e3be29d8f018() {
    }

    public Object invoke(Object target, Object[] args) {
        AiOrderHistory$1 targetTemp = (AiOrderHistory$1)target;
        targetTemp.onClick$$9a6f9c5c0bd3093b93681e00c404b4df$$AndroidAOP((View)args[0]);
        return null;
    }
}
