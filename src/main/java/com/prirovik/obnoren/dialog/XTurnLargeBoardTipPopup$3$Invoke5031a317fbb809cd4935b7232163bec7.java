/*
 * Invoker that casts the target to XTurnLargeBoardTipPopup$3 and calls its renamed onClick body
 * with args[0] as a View, returning null because the body is void.
 */
package com.prirovik.obnoren.dialog;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class XTurnLargeBoardTipPopup$3$Invoke5031a317fbb809cd4935b7232163bec7 implements InvokeMethod {
    @Override
    public Object invoke(Object methodTarget,Object[] args) {
            ((XTurnLargeBoardTipPopup$3)methodTarget).onClick$$1b99ce95fd952ba2ef06bdbf91e64f42$$AndroidAOP((android.view.View) args[0]);
            return null;
            }
            }
