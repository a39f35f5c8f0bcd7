/*
 * Adapts a join-point call into a direct one: casts the target to ModifyContactActivity$2 and
 * args[0] to View, runs its click body, and returns null.
 */
package com.prirovik.obnoren.activity;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class ModifyContactActivity$2$Invokeac116ffdfc07fd05aaf00a3f40b21391 implements InvokeMethod {
    @Override
    public Object invoke(Object target, Object[] args) {
      ((ModifyContactActivity$2) target).onClick$$893e89e6332d5c5b52ba5efaf0e2c670$$AndroidAOP((View) args[0]);
        return null;
    }
}
