/*
 * The join point calls this to reach the real click body of AppEvaluatePopup$2. It casts the
 * target, passes the first argument as the View, and returns null because the body is void.
 */
package com.dalriza.common.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class AppEvaluatePopup$2$Invokebbce11674c0d75b87e7c88a0dbd91349 implements InvokeMethod {



            @Override
            public Object invoke(Object $this, Object[] args){
                ((AppEvaluatePopup$2)$this).onClick$$99a28e45d9d47bba944045b3456cd25a$$AndroidAOP((android.view.View)(args[0]));
                return null;
            }

}
