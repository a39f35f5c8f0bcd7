/*
 * Bridges the join point to TextButtonClickListener's click body: it casts the target and first
 * argument, calls the body, and returns null.
 */
package com.prirovik.obnoren.activity.chuda;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class TextButtonClickListenerInvoke92725e48e2250ef50d5c0f91084cf397 implements InvokeMethod {


    @Override
    public Object invoke(Object target, Object[] args) {
        ((TextButtonClickListener) target).onClick$$ca10b28c3341c114a9b6bf2248b9fb40$$AndroidAOP((View) args[0]);
        return null;
    }

}
