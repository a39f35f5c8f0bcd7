/*
 * Adapts the image-click body of NewUserPopup's second anonymous listener to InvokeMethod by
 * casting the target and passing args[0] as the View.
 */
package com.prirovik.obnoren.newly.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class NewUserPopup$2$Invoke20f2113d78ddc68c29783beabadb5ee5 implements  InvokeMethod{
    @Override
    public Object invoke(Object object,Object[] args) {
            ((NewUserPopup$2)object).onClick$$d000f388a6d9be0789747dac863c9904$$AndroidAOP((View) args[0]);
            return null;
    }
}
