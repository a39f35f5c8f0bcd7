/*
 * Forwards an InvokeMethod call to the renamed onClick of AgreementPopup$1, casting the receiver
 * and its single View argument.
 */
package com.prirovik.obnoren.newly.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class AgreementPopup$1$Invoke9f69f9b2e172f8d4bd303fe0fb2c81d9 implements InvokeMethod {

    @Override
    public Object invoke(Object obj, Object[] args) {
        ((AgreementPopup$1) obj).onClick$$4d750f6335976503cad583f765c52be8$$AndroidAOP((View) args[0]);
        return null;
    }
}
