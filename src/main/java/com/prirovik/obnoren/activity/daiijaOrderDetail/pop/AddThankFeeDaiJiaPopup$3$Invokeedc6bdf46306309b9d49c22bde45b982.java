/*
 * Lets the join point run the confirm button's real click body by casting the target to
 * AddThankFeeDaiJiaPopup$3 and passing args[0] as the View; it returns null because that method is
 * void.
 */
package com.prirovik.obnoren.activity.daiijaOrderDetail.pop;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class AddThankFeeDaiJiaPopup$3$Invokeedc6bdf46306309b9d49c22bde45b982 implements InvokeMethod {
    @Override
    public Object invoke(Object obj, Object[] objArr) {
        ((AddThankFeeDaiJiaPopup$3) obj).onClick$$b50a4a957655ef2c87bec14a0a15d4d7$$AndroidAOP((View) objArr[0]);
        return null;
    }
}
