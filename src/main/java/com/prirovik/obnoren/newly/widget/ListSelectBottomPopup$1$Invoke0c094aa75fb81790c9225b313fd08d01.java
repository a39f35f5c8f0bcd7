/*
 * Adapts the cancel-click body of ListSelectBottomPopup's first anonymous listener to InvokeMethod
 * by casting the target, passing args[0] as the View and returning null.
 */
package com.prirovik.obnoren.newly.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class ListSelectBottomPopup$1$Invoke0c094aa75fb81790c9225b313fd08d01 implements  InvokeMethod{
    @Override
    public Object invoke(Object object,Object[] args) {
            ((ListSelectBottomPopup$1)object).onClick$$829b11142b2df60c613d909f946e1819$$AndroidAOP((View) args[0]);
            return null;
    }
}
