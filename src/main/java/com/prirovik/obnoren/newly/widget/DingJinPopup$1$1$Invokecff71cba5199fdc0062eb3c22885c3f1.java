/*
 * Casts the invoker to DingJinPopup$1$1 and forwards the first argument, as a View, to its
 * onClick$$374bd8bf67282bca527cb585751b7c96$$AndroidAOP method, always returning null.
 */
package com.prirovik.obnoren.newly.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

/**
* @Description 该类由gradle插件自动生成
*/
public class DingJinPopup$1$1$Invokecff71cba5199fdc0062eb3c22885c3f1 implements InvokeMethod {
    @Override
    public Object invoke(Object invoker, Object[] args) {
        DingJinPopup$1$1 target = (DingJinPopup$1$1) invoker;
        target.onClick$$374bd8bf67282bca527cb585751b7c96$$AndroidAOP((View) args[0]);
        return null;
    }
}
