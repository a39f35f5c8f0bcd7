/*
 * Forwards an InvokeMethod call to onClick$$a51fe561ae59fd5fe3500faa0c0d48fc$$AndroidAOP on a
 * DescBenNiuPopup$1 target, passing args[0] as the clicked View.
 */
package com.dalriza.common.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

/**
 * 默认切面实现
 */
public class DescBenNiuPopup$1$Invoked872b65be23a0f5ddf8ed044e803ef80 implements InvokeMethod {

    @Override
     public Object invoke(Object that, Object[] args) {
        ((DescBenNiuPopup$1)that).onClick$$a51fe561ae59fd5fe3500faa0c0d48fc$$AndroidAOP((View) args[0]);

        // Null, because the handler returns nothing.
        return null;
    }

}
