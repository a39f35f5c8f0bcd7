/*
 * Implements the AOP library's InvokeMethod for EditDaiJiaPopup$5. invoke casts the target to that
 * class, passes args[0] as the View to its hash-suffixed onClick method, and returns null because
 * that method is void.
 */
package com.prirovik.obnoren.activity.confirmorderDaiJia.pop;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

/**
 * Class  : com.prirovik.obnoren.activity.confirmorderDaiJia.pop.EditDaiJiaPopup$5
 * Type   : void onClick(android.view.View)
 * Member : onClick$$23b33606ee38918e36b24d1b855fe6e8$$AndroidAOP
 * Returns: void
 */

public class EditDaiJiaPopup$5$Invokeff13c06f8b4e2ac3996e4d9d618f9716 implements InvokeMethod {
    @Override
    public Object invoke(Object obj, Object[] args) {
        ((EditDaiJiaPopup$5) obj).onClick$$23b33606ee38918e36b24d1b855fe6e8$$AndroidAOP((android.view.View) args[0]);
        return null;
    }
}
