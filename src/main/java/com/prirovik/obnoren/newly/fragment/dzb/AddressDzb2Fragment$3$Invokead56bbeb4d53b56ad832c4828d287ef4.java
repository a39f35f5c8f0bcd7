/*
 * Forwards a reflective invoke to onClick$$3e65313db04451569edf09ca851f3fb7$$AndroidAOP on an
 * AddressDzb2Fragment$3, casting args[0] to View and always returning null.
 */
package com.prirovik.obnoren.newly.fragment.dzb;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class AddressDzb2Fragment$3$Invokead56bbeb4d53b56ad832c4828d287ef4 implements InvokeMethod {
    @Override
    public Object invoke(Object obj,Object[] args) {
        ((AddressDzb2Fragment$3)obj).onClick$$3e65313db04451569edf09ca851f3fb7$$AndroidAOP((View) args[0]);
        return null;
    }
}
