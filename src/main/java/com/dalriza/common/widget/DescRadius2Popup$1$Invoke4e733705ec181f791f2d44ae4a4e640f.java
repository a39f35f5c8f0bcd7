/*
 * Adapter that lets the join point call the real click body. It casts the target to
 * DescRadius2Popup$1 and args[0] to View, and returns null because the body is void.
 */
package com.dalriza.common.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class DescRadius2Popup$1$Invoke4e733705ec181f791f2d44ae4a4e640f implements InvokeMethod {
    @Override
    public Object invoke(Object obj, Object[] args) {
        ((DescRadius2Popup$1) obj).onClick$$e99e7ca7a3920a1439a6b42c1a1c2dcc$$AndroidAOP((View) args[0]);
        return null;
    }
}
