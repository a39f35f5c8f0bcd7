/*
 * Adapter that lets a join point call the real click body. It casts the target to
 * DescRadiusContentPopup$3 and args[0] to View, and returns null because the body is void.
 */
package com.dalriza.common.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class DescRadiusContentPopup$3$Invoke9d5f8dfaa859ad8de6efbd19dfa6b60a implements InvokeMethod {
    @Override
    public Object invoke(Object obj, Object[] args) {
        ((DescRadiusContentPopup$3) obj).onClick$$1bdfbd7c46e65c905edde1bb857f0af5$$AndroidAOP((View) args[0]);
        return null;
    }
}
