/*
 * Invoker that casts the target to XTurnLargeBoardTipPopup$2 and calls its renamed onClick body
 * with args[0] as a View, returning null because the body is void.
 */
package com.prirovik.obnoren.dialog;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class XTurnLargeBoardTipPopup$2$Invoke9807e460432164fa542a74c758928082 implements InvokeMethod {
    @Override
    public Object invoke(Object methodTarget,Object[] args) {
            ((XTurnLargeBoardTipPopup$2)methodTarget).onClick$$8a441f27a2383f21e998ac522878e971$$AndroidAOP((android.view.View) args[0]);
            return null;
            }
            }
