/*
 * Implements the AOP library's InvokeMethod for EditDaiJiaPopup$2. invoke casts the target to that
 * class, passes args[0] as the View to its hash-suffixed onClick method, and returns null because
 * that method is void.
 */
package com.prirovik.obnoren.activity.confirmorderDaiJia.pop;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

/**
 * Class  : com.prirovik.obnoren.activity.confirmorderDaiJia.pop.EditDaiJiaPopup$2
 * Type   : void onClick(android.view.View)
 * Member : onClick$$438aaf84365fcdfb4f4f2391e3bf5a38$$AndroidAOP
 * Returns: void
 */

public class EditDaiJiaPopup$2$Invoked7edb901b07cf8e7be434a877eb26147 implements InvokeMethod {
    @Override
    public Object invoke(Object obj, Object[] args) {
        ((EditDaiJiaPopup$2) obj).onClick$$438aaf84365fcdfb4f4f2391e3bf5a38$$AndroidAOP((android.view.View) args[0]);
        return null;
    }
}
