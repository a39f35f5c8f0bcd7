/*
 * Implements InvokeMethod by casting the target to CityPopup$1 and calling its
 * onClick$$…$$AndroidAOP method with the first argument as a View.
 */
package com.prirovik.obnoren.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public  class CityPopup$1$Invoked64a0fb349747a662116f92d38102627 implements InvokeMethod {
    /**
     * The args array must hold a View at index 0, and the result is always null.
     */
    public Object invoke(Object Obj, Object[] args) {
        ((CityPopup$1)Obj).onClick$$b15bfc7fee17a9aec15e7aee20b274d3$$AndroidAOP((View) args[0]);
        return null;}}
