/*
 * Lets a join point call the second title-bar listener's real click body directly: invoke casts
 * the target, passes its single View argument and returns null.
 */
package com.prirovik.obnoren.newly.activity;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class MyXiaobanOrderActivity$2$Invoke3800cb65e6a90e550c39a77f560cca6a implements InvokeMethod {
    @Override
    public Object invoke(Object obj, Object[] objArr) {
        ((MyXiaobanOrderActivity$2)obj).onClick$$36870cecf4585d71f07e88422173ac16$$AndroidAOP((View)objArr[0]);
        return null;
    }
}
