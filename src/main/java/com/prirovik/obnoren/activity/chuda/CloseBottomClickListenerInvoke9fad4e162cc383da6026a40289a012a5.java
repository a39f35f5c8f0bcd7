/*
 * Bridges the join point to CloseBottomClickListener's click body: it casts the target and first
 * argument, calls the body, and returns null because the body is void.
 */
package com.prirovik.obnoren.activity.chuda;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class CloseBottomClickListenerInvoke9fad4e162cc383da6026a40289a012a5 implements InvokeMethod {


    @Override
    public Object invoke(Object target, Object[] args) {
        ((ChuDaCenterDialog.CloseBottomClickListener) target).onClick$$d2e59cd6b097075eef6e00e9153df72a$$AndroidAOP((View) args[0]);
        return null;
    }

}
