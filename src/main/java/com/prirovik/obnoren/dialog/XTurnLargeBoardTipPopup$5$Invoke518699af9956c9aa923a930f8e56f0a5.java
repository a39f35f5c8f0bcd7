package com.prirovik.obnoren.dialog;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

/**
 * Called by the join point. args[0] must be a View. Returns null because the target method is
 * void.
 */
public class XTurnLargeBoardTipPopup$5$Invoke518699af9956c9aa923a930f8e56f0a5 implements InvokeMethod {
    @Override
    public Object invoke(Object methodTarget,Object[] args) {
            ((XTurnLargeBoardTipPopup$5)methodTarget).onClick$$ecd9d540e7fb18399a3a674ebf76e720$$AndroidAOP((android.view.View) args[0]);
            return null;
            }
            }
