/*
 * Forwards a reflective invoke to onClick$$62b63697dc8b8e533ec52bda59b1e865$$AndroidAOP on an
 * EditJiuYuanPopup$1 target, casting args[0] to View and always returning null.
 */
package com.prirovik.obnoren.newly.activity.confirmorderjiuyuan.pop;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class EditJiuYuanPopup$1$Invokebd9f31e0fcce3bab461becf394b9ba7e implements InvokeMethod {
    @Override
    public Object invoke(Object target, Object[] args) {
        ((EditJiuYuanPopup$1) target).onClick$$62b63697dc8b8e533ec52bda59b1e865$$AndroidAOP((View) args[0]);
        return null;
    }
}
