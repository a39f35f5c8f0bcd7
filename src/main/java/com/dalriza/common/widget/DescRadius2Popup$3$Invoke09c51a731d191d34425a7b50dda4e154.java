/*
 * Adapter that lets a join point call the real click body. It casts the target to
 * DescRadius2Popup$3 and args[0] to View, and returns null because the body is void.
 */
package com.dalriza.common.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class DescRadius2Popup$3$Invoke09c51a731d191d34425a7b50dda4e154 implements InvokeMethod {
    @Override
    public Object invoke(Object obj, Object[] args) {
        ((DescRadius2Popup$3) obj).onClick$$7c2fd5eb1d8774846c0903018a80a4b3$$AndroidAOP((View) args[0]);
        return null;
    }
}
