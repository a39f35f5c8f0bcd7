/*
 * The join point calls this to reach the real click body of AppEvaluatePopup$1. It casts the
 * target, passes the first argument as the View, and returns null because the body is void.
 */
package com.dalriza.common.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class AppEvaluatePopup$1$Invokea13223e46a2f67f08f1cec6571a61900 implements InvokeMethod {



            @Override
            public Object invoke(Object $this, Object[] args){
                ((AppEvaluatePopup$1)$this).onClick$$64baa392e2bde1cefcbd34a8693dfd70$$AndroidAOP((android.view.View)(args[0]));
                return null;
            }

}
