/*
 * Lets a join point run the click body of OrderShareNewPopup's second anonymous listener, the OK
 * button: it casts obj, passes args[0] as the View and returns null.
 */
package com.prirovik.obnoren.dialog;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class OrderShareNewPopup$2$Invoke0a02b8d2d63f6e236e855f572b196f28 implements InvokeMethod{
    @Override
    public Object invoke(Object obj, Object[] args) {
        ((OrderShareNewPopup$2) obj).onClick$$53e3f2da1cc411cf63cf31d10d7a9f0f$$AndroidAOP((View) args[0]);
        return null;
    }
}
