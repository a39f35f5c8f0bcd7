/*
 * Implements InvokeMethod by casting the target to FavoriteClickListener and calling its
 * onClick$$6409745cc5fe292fa08f49cc6f7d8af5$$AndroidAOP method with args[0] as the View, always
 * returning null.
 */
package com.prirovik.obnoren.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class DriverInfoPopup$5$Invoke13066edd9a88712630d1fbc3c39da825 implements InvokeMethod {

    @Override
    public Object invoke(Object target, Object[] args) {
        ((FavoriteClickListener) target).onClick$$6409745cc5fe292fa08f49cc6f7d8af5$$AndroidAOP((View) args[0]);
        return null;
    }

}
