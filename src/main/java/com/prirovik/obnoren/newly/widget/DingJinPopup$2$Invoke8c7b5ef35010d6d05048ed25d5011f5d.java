/*
 * Casts the invoker to DingJinPopup$2 and forwards the first argument, as a View, to its
 * onClick$$b1cc8307d6e341a9df933edabadaec2a$$AndroidAOP method, always returning null.
 */
package com.prirovik.obnoren.newly.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

/**
* @Description 该类由gradle插件自动生成
*/
public class DingJinPopup$2$Invoke8c7b5ef35010d6d05048ed25d5011f5d implements InvokeMethod {
    @Override
    public Object invoke(Object invoker, Object[] args) {
        DingJinPopup$2 target = (DingJinPopup$2) invoker;
        target.onClick$$b1cc8307d6e341a9df933edabadaec2a$$AndroidAOP((View) args[0]);
        return null;
    }
}
