/*
 * Implements InvokeMethod by casting the target to EditMoneyPopup1$3, passing the first argument
 * as a View to its AndroidAOP-suffixed onClick, and returning null.
 */
package com.prirovik.obnoren.newly.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class EditMoneyPopup1$3$Invoke53c5f3dcf1fd941fe1f6aeb59f9948c5 implements InvokeMethod {
    @Override
    public Object invoke(Object obj, Object[] args) {
        ((EditMoneyPopup1$3) obj).onClick$$1477cbf4771f4772e4900b75f6da04fa$$AndroidAOP((View) args[0]);
        return null;
    }
}
