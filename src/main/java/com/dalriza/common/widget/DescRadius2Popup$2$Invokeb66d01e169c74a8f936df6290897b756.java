/*
 * Adapter that lets the join point call the real click body. It casts the target to
 * DescRadius2Popup$2 and args[0] to View, and returns null because the body is void.
 */
package com.dalriza.common.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class DescRadius2Popup$2$Invokeb66d01e169c74a8f936df6290897b756 implements InvokeMethod {
    @Override
    public Object invoke(Object obj, Object[] args) {
        ((DescRadius2Popup$2) obj).onClick$$ab047aff1233c7dcfa71fba12fcad7d0$$AndroidAOP((View) args[0]);
        return null;
    }
}
