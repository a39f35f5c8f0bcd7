/*
 * Bridges InvokeMethod to the tv_ok listener: invoke casts augObject to ContactDelPopup$3, passes
 * args[0] as the View to its confirm body, and returns null.
 */
package com.prirovik.obnoren.newly.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

/**
 * 自动重新生成的切面方法 请勿修改和删除！！！
 */
public class ContactDelPopup$3$Invokeed0101170ea39c38836fce0f0df57114 implements InvokeMethod {
    @Override
    public Object invoke(Object augObject, Object[] args) {
        ((ContactDelPopup$3)augObject).onClick$$d39e6ae00b6a8824722aa8c9c693868f$$AndroidAOP((android.view.View) args[0]);
        return null;
    }
}
