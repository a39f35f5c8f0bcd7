/*
 * Forwards an InvokeMethod call to the renamed onClick of AgreementPopup$2, casting the receiver
 * and its single View argument.
 */
package com.prirovik.obnoren.newly.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class AgreementPopup$2$Invokeb8d1bf5a78ebf431ce975a5065636410 implements InvokeMethod {

    @Override
    public Object invoke(Object obj, Object[] args) {
        ((AgreementPopup$2) obj).onClick$$0ce683ed2f026c4c44b47dac1e0c634f$$AndroidAOP((View) args[0]);
        return null;
    }
}
