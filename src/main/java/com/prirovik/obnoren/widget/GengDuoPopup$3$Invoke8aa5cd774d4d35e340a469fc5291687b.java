/*
 * Lets the AndroidAOP library run the tvApplyInvoice click body of GengDuoPopup$3 through
 * InvokeMethod, casting args[0] to View and returning null.
 */
package com.prirovik.obnoren.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class GengDuoPopup$3$Invoke8aa5cd774d4d35e340a469fc5291687b implements InvokeMethod {
    @Override
    public Object invoke(Object constructorTarget, Object[] args) {
            ((GengDuoPopup$3)constructorTarget).onClick$$d02a1304685578811adf32b25d8cc65d$$AndroidAOP((View) args[0]);
        return null;
    }
}
