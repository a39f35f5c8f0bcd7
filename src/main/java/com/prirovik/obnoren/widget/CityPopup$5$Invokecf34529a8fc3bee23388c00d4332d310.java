/*
 * Implements InvokeMethod by casting the target to CityPopup$5 and calling its
 * onClick$$…$$AndroidAOP method with the first argument as a View.
 */
package com.prirovik.obnoren.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public  class CityPopup$5$Invokecf34529a8fc3bee23388c00d4332d310 implements InvokeMethod {
    /**
     * A missing or non-View first argument fails at the cast, and the method returns null.
     */
    public Object invoke(Object Obj, Object[] args) {
        ((CityPopup$5)Obj).onClick$$bbe5ece6bac85d8d6583540a7b32f9c2$$AndroidAOP((View) args[0]);
        return null;}}
