/*
 * Lets a join point run the click body of OrderShareNewPopup's first anonymous listener, the
 * cancel button: it casts obj to that listener, passes args[0] as the View and returns null.
 */
package com.prirovik.obnoren.dialog;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class OrderShareNewPopup$1$Invoke30f20653e5a23b12be056799f60c960a implements InvokeMethod{
    @Override
    public Object invoke(Object obj, Object[] args) {
        ((OrderShareNewPopup$1) obj).onClick$$c33910b2e4bde7055be785dacfbbfcdc$$AndroidAOP((View) args[0]);
        return null;
    }
}
