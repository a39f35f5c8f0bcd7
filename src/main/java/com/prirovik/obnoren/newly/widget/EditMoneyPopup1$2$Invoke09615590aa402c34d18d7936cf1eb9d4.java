/*
 * Implements InvokeMethod by casting the target to EditMoneyPopup1$2, passing the first argument
 * as a View to its AndroidAOP-suffixed onClick, and returning null.
 */
package com.prirovik.obnoren.newly.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class EditMoneyPopup1$2$Invoke09615590aa402c34d18d7936cf1eb9d4 implements InvokeMethod {
    @Override
    public Object invoke(Object obj, Object[] args) {
        ((EditMoneyPopup1$2) obj).onClick$$5e7621aea3edd61a6532a79b153c1c88$$AndroidAOP((View) args[0]);
        return null;
    }
}
