/*
 * Bridges the join point to ImageButtonClickListener's click body: it casts the target and first
 * argument, calls the body, and returns null.
 */
package com.prirovik.obnoren.activity.chuda;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class ImageButtonClickListenerInvoke543b3d0d1c2437d1a009cfceac4fe50a implements InvokeMethod {


    @Override
    public Object invoke(Object target, Object[] args) {
        ((ImageButtonClickListener) target).onClick$$9bcbb674b6e873674716e3f560746f2b$$AndroidAOP((View) args[0]);
        return null;
    }

}
