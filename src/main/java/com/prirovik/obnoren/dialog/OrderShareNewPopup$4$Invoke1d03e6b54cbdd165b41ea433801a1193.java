/*
 * Lets a join point run the click body of OrderShareNewPopup's fourth anonymous listener, the
 * weixin row: it casts obj, passes args[0] as the View and returns null.
 */
package com.prirovik.obnoren.dialog;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class OrderShareNewPopup$4$Invoke1d03e6b54cbdd165b41ea433801a1193 implements InvokeMethod{
    @Override
    public Object invoke(Object obj, Object[] args) {
        ((OrderShareNewPopup$4) obj).onClick$$efab02daa7ee61aaa2b6f1fa7f78a194$$AndroidAOP((View) args[0]);
        return null;
    }
}
