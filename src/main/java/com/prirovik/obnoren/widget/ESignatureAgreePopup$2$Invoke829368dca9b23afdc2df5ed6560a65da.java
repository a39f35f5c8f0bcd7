/*
 * Adapts the ESignatureAgreePopup$2 click body to the AndroidAOP InvokeMethod interface, casting
 * args[0] to a View.
 */
package com.prirovik.obnoren.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class ESignatureAgreePopup$2$Invoke829368dca9b23afdc2df5ed6560a65da implements InvokeMethod {
    @Override
    public Object invoke(Object o, Object[] args) {
                          
        ((ESignatureAgreePopup$2)o).onClick$$dad14a2d2007a06c006c2e32296fb479$$AndroidAOP((android.view.View) args[0]);
        // The wrapped click method is void, so null is the only value handed back as the Object
        // result.
        return null;
    }
}
