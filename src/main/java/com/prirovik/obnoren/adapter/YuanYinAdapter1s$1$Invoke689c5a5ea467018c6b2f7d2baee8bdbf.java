/*
 * Lets a join point run the YuanYinAdapter1s$1 click body directly: it casts the target, passes
 * args[0] as the View, and returns null.
 */
package com.prirovik.obnoren.adapter;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class YuanYinAdapter1s$1$Invoke689c5a5ea467018c6b2f7d2baee8bdbf implements InvokeMethod {
    @Override
    public Object invoke(Object obj, Object[] args) {
        ((YuanYinAdapter1s$1)obj).onClick$$f89c78c201b2945c274c634a16a0ebb3$$AndroidAOP((View)args[0]);
        return null;
    }
}
