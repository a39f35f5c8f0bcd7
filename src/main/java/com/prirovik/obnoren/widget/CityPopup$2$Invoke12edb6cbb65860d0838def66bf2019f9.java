/*
 * Implements InvokeMethod by casting the target to CityPopup$2 and forwarding to its
 * onClick$$…$$AndroidAOP method with args[0] as a View.
 */
package com.prirovik.obnoren.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public  class CityPopup$2$Invoke12edb6cbb65860d0838def66bf2019f9 implements InvokeMethod {
    /**
     * It expects a View first in args and returns null whatever the call does.
     */
    public Object invoke(Object Obj, Object[] args) {
        ((CityPopup$2)Obj).onClick$$28f11280094b0dbdb012412d70efa350$$AndroidAOP((View) args[0]);
        return null;}}
