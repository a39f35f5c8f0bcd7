/*
 * Implements InvokeMethod by casting the target to DriverInfoPopup$1 and calling its
 * onClick$$e4beac6eeddd734c247e6af8a92bb05c$$AndroidAOP method with args[0] as the View, always
 * returning null.
 */
package com.prirovik.obnoren.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class DriverInfoPopup$1$Invokef7e7b103c7ca821a66c5947538af2e71 implements InvokeMethod {

    @Override
    public Object invoke(Object target, Object[] args) {
        ((DriverInfoPopup$1) target).onClick$$e4beac6eeddd734c247e6af8a92bb05c$$AndroidAOP((View) args[0]);
        return null;
    }

}
