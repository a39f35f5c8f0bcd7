/*
 * Bridge that the join point calls to run the real click body: it casts the target to
 * LoginPswActivity, passes args[0] as the View and returns null for the void method.
 */
package com.prirovik.obnoren.activity;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class LoginPswActivity$Invoke5ac3aafc106eb7116a796a8ebe2baab8 implements InvokeMethod {

    @Override
    public Object invoke(Object targetView, Object[] args) {
        ((LoginPswActivity)targetView).onClick$$907610ab151b931c15289ed039092603$$AndroidAOP((View) args[0]);
        return null;
    }
}
