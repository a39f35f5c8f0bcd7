/*
 * Lets the AndroidAOP library call onClick$$6ca5d3a5be1864c2d80ad1df8dd39cfe$$AndroidAOP on a
 * MyUpDialog$2 instance, casting args[0] to the clicked View; it always returns null.
 */
package com.prirovik.obnoren.update;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class MyUpDialog$2$Invoke995b10387f9bcac7591f6e367e8c197a  implements InvokeMethod {
    @Override
    public Object invoke(Object obj,Object[] args) {
        ((MyUpDialog$2)obj).onClick$$6ca5d3a5be1864c2d80ad1df8dd39cfe$$AndroidAOP((View) args[0]);
        return null;
    }
}
