/*
 * Implements InvokeMethod by casting the target to DriverInfoPopup$4 and calling its
 * onClick$$99d05f77c746c8a25b01d3b36862b9ad$$AndroidAOP method with args[0] as the View, always
 * returning null.
 */
package com.prirovik.obnoren.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class DriverInfoPopup$4$Invoke9b7d8e03fed66c47b9a729e17bf93f60 implements InvokeMethod {

    @Override
    public Object invoke(Object target, Object[] args) {
        ((DriverInfoPopup$4) target).onClick$$99d05f77c746c8a25b01d3b36862b9ad$$AndroidAOP((View) args[0]);
        return null;
    }

}
