/*
 * Lets the AndroidAOP library call onClick$$e3b4c3a6fe59e3e8dd965a069ba863e5$$AndroidAOP on a
 * MyUpDialog$1 instance, casting args[0] to the clicked View; it always returns null.
 */
package com.prirovik.obnoren.update;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class MyUpDialog$1$Invoke9c7b7eed2b249b764d09403c26743221  implements InvokeMethod {
    @Override
    public Object invoke(Object obj,Object[] args) {
        ((MyUpDialog$1)obj).onClick$$e3b4c3a6fe59e3e8dd965a069ba863e5$$AndroidAOP((View) args[0]);
        return null;
    }
}
