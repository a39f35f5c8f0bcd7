/*
 * Runs the click body of PaiZhaoAdapter's anonymous plate listener for the AndroidAOP runtime,
 * casting the first argument to View and returning null.
 */
package com.prirovik.obnoren.adapter;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class PaiZhaoAdapter$1$Invoke1ba69cde00aef46aec1af7d72c9a5234 implements InvokeMethod {
    @Override
    public Object invoke(Object obj, Object[] args) {
        ((PaiZhaoAdapter$1)obj).onClick$$5d2f3be711ece35ff070bae4bb9bb980$$AndroidAOP((View)args[0]);
        return null;
    }
}
