/*
 * Adapts the close-click body of NewUserPopup's first anonymous listener to InvokeMethod by
 * casting the target and passing args[0] as the View.
 */
package com.prirovik.obnoren.newly.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class NewUserPopup$1$Invoke13fae1dfdfdda407c9bacc0b61f0b6fe implements  InvokeMethod{
    @Override
    public Object invoke(Object object,Object[] args) {
            ((NewUserPopup$1)object).onClick$$549aae2cdd8cdb47763b6eac09f242cd$$AndroidAOP((View) args[0]);
            return null;
    }
}
