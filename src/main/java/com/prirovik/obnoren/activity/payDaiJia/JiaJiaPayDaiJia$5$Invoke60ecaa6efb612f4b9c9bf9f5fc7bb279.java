/*
 * Casts obj to JiaJiaPayDaiJia$5 and forwards the first argument, as a View, to its
 * onClick$$c3268910b99b84fa1cc3198c239df24e$$AndroidAOP method, always returning null.
 */
package com.prirovik.obnoren.activity.payDaiJia;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class JiaJiaPayDaiJia$5$Invoke60ecaa6efb612f4b9c9bf9f5fc7bb279 implements InvokeMethod {
    @Override
    public Object invoke(Object obj, Object[] args) {
        final JiaJiaPayDaiJia$5 jiaPayDaiJia$5 = (JiaJiaPayDaiJia$5) obj;
        jiaPayDaiJia$5.onClick$$c3268910b99b84fa1cc3198c239df24e$$AndroidAOP((View) args[0]);
        return null;
    }
}
