/*
 * Lets the AndroidAOP library run the tv_ok click body of HandCarLocationPopup$1 through
 * InvokeMethod, casting args[0] to View and returning null.
 */
package com.prirovik.obnoren.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class HandCarLocationPopup$1$Invokef365621eca9e0423848a87c2bcca6ccd implements InvokeMethod {
    @Override
    public Object invoke(Object constructorTarget, Object[] args) {
            ((HandCarLocationPopup$1)constructorTarget).onClick$$66be7eda7c734e824e62c98f28941300$$AndroidAOP((View) args[0]);
        return null;
    }
}
