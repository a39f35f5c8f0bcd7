/*
 * Adapts the click listener's onClick$$d55bf4a324b7022c22a2e6d18aa60b39$$AndroidAOP method to
 * InvokeMethod: invoke casts the target and first argument to View, calls it, and returns null.
 */
package com.prirovik.obnoren.newly.fragment.dzb;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class AddressDzbFragment$3$Invoke747ba603f3acda56f12961acc7deca6e implements InvokeMethod {
    public Object invoke(Object obj, Object[] objArr) {
        ((AddressDzbFragment$3) obj).onClick$$d55bf4a324b7022c22a2e6d18aa60b39$$AndroidAOP((View) objArr[0]);
        return null;
    }
}
