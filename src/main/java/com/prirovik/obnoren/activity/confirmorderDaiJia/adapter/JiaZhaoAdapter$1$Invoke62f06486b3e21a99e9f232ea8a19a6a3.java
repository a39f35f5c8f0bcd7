/*
 * Forwards an InvokeMethod call to the click handler of JiaZhaoAdapter's anonymous listener,
 * passing the first argument as a View and returning null.
 */
package com.prirovik.obnoren.activity.confirmorderDaiJia.adapter;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class JiaZhaoAdapter$1$Invoke62f06486b3e21a99e9f232ea8a19a6a3 implements InvokeMethod {
    @Override
    public Object invoke(Object _this , Object[] args) {
        ((JiaZhaoAdapter$1)_this).onClick$$b8982c640db7fdc6de422e781605ad76$$AndroidAOP((View) args[0]);
        return null;
    }
}
