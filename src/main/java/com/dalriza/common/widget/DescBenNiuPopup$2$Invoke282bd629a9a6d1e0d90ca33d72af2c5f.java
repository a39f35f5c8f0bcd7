/*
 * Forwards an InvokeMethod call to onClick$$1e6fb9391fac15873399d7701573ebf2$$AndroidAOP on a
 * DescBenNiuPopup$2 target, passing args[0] as the clicked View.
 */
package com.dalriza.common.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

/**
 * 默认切面实现
 */
public class DescBenNiuPopup$2$Invoke282bd629a9a6d1e0d90ca33d72af2c5f implements InvokeMethod {

    @Override
     public Object invoke(Object that, Object[] args) {
        ((DescBenNiuPopup$2)that).onClick$$1e6fb9391fac15873399d7701573ebf2$$AndroidAOP((View) args[0]);

        // Null, because the handler returns nothing.
        return null;
    }

}
