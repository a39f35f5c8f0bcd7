/*
 * Adapter that lets a join point call the real click body. It casts the target to
 * DescRadiusContentPopup$2 and args[0] to View, and returns null because the body is void.
 */
package com.dalriza.common.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class DescRadiusContentPopup$2$Invoke03d30619fce298c399ef8fc50cf2bc83 implements InvokeMethod {
    @Override
    public Object invoke(Object obj, Object[] args) {
        ((DescRadiusContentPopup$2) obj).onClick$$d157c7138a6b69e398d1572dd61dc059$$AndroidAOP((View) args[0]);
        return null;
    }
}
