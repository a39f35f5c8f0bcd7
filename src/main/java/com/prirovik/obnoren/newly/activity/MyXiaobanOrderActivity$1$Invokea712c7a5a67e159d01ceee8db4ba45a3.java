/*
 * Lets a join point call the first title-bar listener's real click body directly: invoke casts the
 * target, passes its single View argument and returns null.
 */
package com.prirovik.obnoren.newly.activity;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class MyXiaobanOrderActivity$1$Invokea712c7a5a67e159d01ceee8db4ba45a3 implements InvokeMethod {
    @Override
    public Object invoke(Object obj, Object[] objArr) {
        ((MyXiaobanOrderActivity$1)obj).onClick$$757ea31f258e0f30913b1f6574aa27bd$$AndroidAOP((View)objArr[0]);
        return null;
    }
}
