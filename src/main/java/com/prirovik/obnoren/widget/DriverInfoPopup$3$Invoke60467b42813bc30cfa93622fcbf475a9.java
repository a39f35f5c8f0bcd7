/*
 * Implements InvokeMethod by casting the target to DriverInfoPopup$3 and calling its
 * onClick$$2ce8c39791179c28f585db78853d4488$$AndroidAOP method with args[0] as the View, always
 * returning null.
 */
package com.prirovik.obnoren.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class DriverInfoPopup$3$Invoke60467b42813bc30cfa93622fcbf475a9 implements InvokeMethod {

    @Override
    public Object invoke(Object target, Object[] args) {
        ((DriverInfoPopup$3) target).onClick$$2ce8c39791179c28f585db78853d4488$$AndroidAOP((View) args[0]);
        return null;
    }

}
