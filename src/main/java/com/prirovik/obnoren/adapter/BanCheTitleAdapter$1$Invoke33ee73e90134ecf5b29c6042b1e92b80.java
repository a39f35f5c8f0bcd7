/*
 * Lets the click join point run the body of BanCheTitleAdapter's title-tab click listener with the
 * clicked view, returning null.
 */
package com.prirovik.obnoren.adapter;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class BanCheTitleAdapter$1$Invoke33ee73e90134ecf5b29c6042b1e92b80 implements InvokeMethod {

    @Override
    public Object invoke(Object joinPointObject, Object[] args) {
        ((BanCheTitleAdapter$1)joinPointObject).onClick$$8e007a710c000291a70833b35671b098$$AndroidAOP((View) args[0]);
        return null;
    }
}
