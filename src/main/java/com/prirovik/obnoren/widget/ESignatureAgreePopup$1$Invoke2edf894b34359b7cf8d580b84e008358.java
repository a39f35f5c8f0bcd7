/*
 * Adapts one ESignatureAgreePopup$1 click method to the AndroidAOP InvokeMethod interface, casting
 * args[0] to a View.
 */
package com.prirovik.obnoren.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class ESignatureAgreePopup$1$Invoke2edf894b34359b7cf8d580b84e008358 implements InvokeMethod {
    @Override
    public Object invoke(Object o, Object[] args) {
                          
        ((ESignatureAgreePopup$1)o).onClick$$29a3b9c6c5e6e1b301b032a7d8dac410$$AndroidAOP((android.view.View) args[0]);
        // The wrapped click method is void, so null is the only value handed back as the Object
        // result.
        return null;
    }
}
