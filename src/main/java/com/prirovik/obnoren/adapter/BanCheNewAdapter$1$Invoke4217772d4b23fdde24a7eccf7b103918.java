/*
 * Lets the click join point run the body of BanCheNewAdapter's vehicle-option click listener with
 * the clicked view, returning null.
 */
package com.prirovik.obnoren.adapter;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class BanCheNewAdapter$1$Invoke4217772d4b23fdde24a7eccf7b103918 implements InvokeMethod {

    @Override
    public Object invoke(Object joinPointObject, Object[] args) {
        ((BanCheNewAdapter$1)joinPointObject).onClick$$9c929b026e6367a04003791e453e4fea$$AndroidAOP((View) args[0]);
        return null;
    }
}
