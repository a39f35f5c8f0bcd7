/*
 * Forwards a reflective invoke to onClick$$3493b1c41f28ccb303197aa5182fa38d$$AndroidAOP on an
 * EditJiuYuanPopup$6 target, casting args[0] to View and always returning null.
 */
package com.prirovik.obnoren.newly.activity.confirmorderjiuyuan.pop;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class EditJiuYuanPopup$6$Invoke41d0797df2195576ffe34179d006f929 implements InvokeMethod {
    @Override
    public Object invoke(Object target, Object[] args) {
        ((EditJiuYuanPopup$6) target).onClick$$3493b1c41f28ccb303197aa5182fa38d$$AndroidAOP((View) args[0]);
        return null;
    }
}
