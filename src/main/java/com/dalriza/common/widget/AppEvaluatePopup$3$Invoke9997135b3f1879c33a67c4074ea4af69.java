/*
 * The join point calls this to reach the real click body of AppEvaluatePopup$3. It casts the
 * target, passes the first argument as the View, and returns null because the body is void.
 */
package com.dalriza.common.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class AppEvaluatePopup$3$Invoke9997135b3f1879c33a67c4074ea4af69 implements InvokeMethod {



            @Override
            public Object invoke(Object $this, Object[] args){
                ((AppEvaluatePopup$3)$this).onClick$$a7d54b43e91fe910b4ea0726b9e28be3$$AndroidAOP((android.view.View)(args[0]));
                return null;
            }

}
