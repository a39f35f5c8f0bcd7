/*
 * Forwards an InvokeMethod call to onClick$$39e629b0c6dcaec9839c5d515e189c80$$AndroidAOP on a
 * DescBenNiuPopup$3 target, passing args[0] as the clicked View.
 */
package com.dalriza.common.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

/**
 * 默认切面实现
 */
public class DescBenNiuPopup$3$Invoke0022ef06c9e1ad32ea00908cfb01e444 implements InvokeMethod {

    @Override
     public Object invoke(Object that, Object[] args) {
        ((DescBenNiuPopup$3)that).onClick$$39e629b0c6dcaec9839c5d515e189c80$$AndroidAOP((View) args[0]);

        // Null, because the handler returns nothing.
        return null;
    }

}
