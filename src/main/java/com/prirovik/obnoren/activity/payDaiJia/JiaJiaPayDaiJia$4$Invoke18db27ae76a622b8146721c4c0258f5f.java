/*
 * Casts obj to JiaJiaPayDaiJia$4 and forwards the first argument, as a View, to its
 * onClick$$e2025d0e906d23d8d10ff4050a854690$$AndroidAOP method, always returning null.
 */
package com.prirovik.obnoren.activity.payDaiJia;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class JiaJiaPayDaiJia$4$Invoke18db27ae76a622b8146721c4c0258f5f implements InvokeMethod {
    @Override
    public Object invoke(Object obj, Object[] args) {
        final JiaJiaPayDaiJia$4 jiaPayDaiJia$4 = (JiaJiaPayDaiJia$4) obj;
        jiaPayDaiJia$4.onClick$$e2025d0e906d23d8d10ff4050a854690$$AndroidAOP((View) args[0]);
        return null;
    }
}
