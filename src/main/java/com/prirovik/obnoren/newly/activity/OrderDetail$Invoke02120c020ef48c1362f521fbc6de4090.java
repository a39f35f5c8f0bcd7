/*
 * Implements AndroidAOP's InvokeMethod: it casts the target to OrderDetail and the first argument
 * to View, runs the renamed click handler, and returns null.
 */
package com.prirovik.obnoren.newly.activity;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class OrderDetail$Invoke02120c020ef48c1362f521fbc6de4090 implements InvokeMethod {
    public Object invoke(Object obj, Object[] objArr) {
        ((OrderDetail) obj).onClick$$532d47edc458bf5d975aa4f5f904bc80$$AndroidAOP((View) objArr[0]);
        return null;
    }
}
