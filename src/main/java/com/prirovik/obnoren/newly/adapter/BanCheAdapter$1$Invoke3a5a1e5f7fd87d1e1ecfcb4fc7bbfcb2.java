/*
 * Relays a reflective invoke to BanCheAdapter$1, the anonymous click listener, calling its
 * AndroidAOP-suffixed onClick method with args[0] cast to View, and returns null.
 */
package com.prirovik.obnoren.newly.adapter;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

//注意：该类为AOP切面类InjectInvokeClass所对应的反射方法类(以Invoke为前缀)
//请避免修改此类，否则可能会导致AOP业务逻辑在代码中失效
public class BanCheAdapter$1$Invoke3a5a1e5f7fd87d1e1ecfcb4fc7bbfcb2 implements InvokeMethod{
    @Override
    public Object invoke(Object thisObject,Object[] args) {
        ((BanCheAdapter$1)thisObject).onClick$$258fe79dfe128518cea64e1943a4651d$$AndroidAOP((View) args[0]);
        return null;
    }
}
