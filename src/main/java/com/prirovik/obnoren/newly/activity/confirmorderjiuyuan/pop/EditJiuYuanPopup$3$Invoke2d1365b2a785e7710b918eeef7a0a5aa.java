/*
 * Forwards a reflective invoke to onClick$$a2126b7fc79b1d8ac34c2fd8d446b310$$AndroidAOP on an
 * EditJiuYuanPopup$3 target, casting args[0] to View and always returning null.
 */
package com.prirovik.obnoren.newly.activity.confirmorderjiuyuan.pop;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class EditJiuYuanPopup$3$Invoke2d1365b2a785e7710b918eeef7a0a5aa implements InvokeMethod {
    @Override
    public Object invoke(Object target, Object[] args) {
        ((EditJiuYuanPopup$3) target).onClick$$a2126b7fc79b1d8ac34c2fd8d446b310$$AndroidAOP((View) args[0]);
        return null;
    }
}
