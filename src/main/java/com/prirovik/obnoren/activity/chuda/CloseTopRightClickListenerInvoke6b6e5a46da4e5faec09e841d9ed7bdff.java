/*
 * Bridges the join point to CloseTopRightClickListener's click body: it casts the target and first
 * argument, calls the body, and returns null because the body is void.
 */
package com.prirovik.obnoren.activity.chuda;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class CloseTopRightClickListenerInvoke6b6e5a46da4e5faec09e841d9ed7bdff implements InvokeMethod {


    @Override
    public Object invoke(Object target, Object[] args) {
        ((ChuDaCenterDialog.CloseTopRightClickListener) target).onClick$$e5172792719ca15672109bc92b6cf135$$AndroidAOP((View) args[0]);
        return null;
    }

}
