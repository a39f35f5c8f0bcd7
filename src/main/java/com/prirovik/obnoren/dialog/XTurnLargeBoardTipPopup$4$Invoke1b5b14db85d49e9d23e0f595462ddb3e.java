/*
 * Invoker that XTurnLargeBoardTipPopup$4's join point uses: it casts the target back to that
 * listener, calls its renamed onClick body with args[0] as a View, and returns null.
 */
package com.prirovik.obnoren.dialog;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class XTurnLargeBoardTipPopup$4$Invoke1b5b14db85d49e9d23e0f595462ddb3e implements InvokeMethod {
    @Override
    public Object invoke(Object methodTarget,Object[] args) {
            ((XTurnLargeBoardTipPopup$4)methodTarget).onClick$$70018526197965dfe6af570818180173$$AndroidAOP((android.view.View) args[0]);
            return null;
            }
            }
