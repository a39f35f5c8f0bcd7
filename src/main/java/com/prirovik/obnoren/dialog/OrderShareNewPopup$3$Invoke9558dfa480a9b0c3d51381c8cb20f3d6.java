/*
 * Lets a join point run the click body of OrderShareNewPopup's third anonymous listener, the
 * xiezuo row: it casts obj, passes args[0] as the View and returns null.
 */
package com.prirovik.obnoren.dialog;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class OrderShareNewPopup$3$Invoke9558dfa480a9b0c3d51381c8cb20f3d6 implements InvokeMethod{
    @Override
    public Object invoke(Object obj, Object[] args) {
        ((OrderShareNewPopup$3) obj).onClick$$2d80d143348a709d47595ccd9164c131$$AndroidAOP((View) args[0]);
        return null;
    }
}
