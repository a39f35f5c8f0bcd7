/*
 * Implements InvokeMethod by casting the target to DriverInfoPopup$2 and calling its
 * onClick$$bf5f73a9405f20fe56e3ee9d95bf22dc$$AndroidAOP method with args[0] as the View, always
 * returning null.
 */
package com.prirovik.obnoren.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class DriverInfoPopup$2$Invoke55571b787d8cdf37ce86b8056f05fd33 implements InvokeMethod {

    @Override
    public Object invoke(Object target, Object[] args) {
        ((DriverInfoPopup$2) target).onClick$$bf5f73a9405f20fe56e3ee9d95bf22dc$$AndroidAOP((View) args[0]);
        return null;
    }

}
