/*
 * Casts obj to JiaJiaPayDaiJia$6 and forwards the first argument, as a View, to its
 * onClick$$99dd680f167869a50af48acd117ee6da$$AndroidAOP method, always returning null.
 */
package com.prirovik.obnoren.activity.payDaiJia;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class JiaJiaPayDaiJia$6$Invokefd9aa8608bf5a4dffa9c4bbe3e539c5c implements InvokeMethod {
    @Override
    public Object invoke(Object obj, Object[] args) {
        final JiaJiaPayDaiJia$6 jiaPayDaiJia$6 = (JiaJiaPayDaiJia$6) obj;
        jiaPayDaiJia$6.onClick$$99dd680f167869a50af48acd117ee6da$$AndroidAOP((View) args[0]);
        return null;
    }
}
