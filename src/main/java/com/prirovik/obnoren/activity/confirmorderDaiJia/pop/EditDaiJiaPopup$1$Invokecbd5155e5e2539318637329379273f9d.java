/*
 * Implements the AOP library's InvokeMethod for EditDaiJiaPopup$1. invoke casts the target to that
 * class, passes args[0] as the View to its hash-suffixed onClick method, and returns null because
 * that method is void.
 */
package com.prirovik.obnoren.activity.confirmorderDaiJia.pop;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

/**
 * Class  : com.prirovik.obnoren.activity.confirmorderDaiJia.pop.EditDaiJiaPopup$1
 * Type   : void onClick(android.view.View)
 * Member : onClick$$4083df84e6890fbfa7ddff76dbe07b22$$AndroidAOP
 * Returns: void
 */

public class EditDaiJiaPopup$1$Invokecbd5155e5e2539318637329379273f9d implements InvokeMethod {
    @Override
    public Object invoke(Object obj, Object[] args) {
        ((EditDaiJiaPopup$1) obj).onClick$$4083df84e6890fbfa7ddff76dbe07b22$$AndroidAOP((android.view.View) args[0]);
        return null;
    }
}
