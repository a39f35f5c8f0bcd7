/*
 * Turns a generic invoke(target, args) call into a direct call of
 * onClick$$a40236fa4735019793cacab7d9316daf$$AndroidAOP on an AddThankFeeDaiJiaPopup$1, taking
 * args[0] as the View and returning null because that method is void.
 */
package com.prirovik.obnoren.activity.daiijaOrderDetail.pop;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class AddThankFeeDaiJiaPopup$1$Invoke5ebbf03ef4de948f6cb5f997b0b6420f implements InvokeMethod {
    @Override
    public Object invoke(Object obj, Object[] objArr) {
        ((AddThankFeeDaiJiaPopup$1) obj).onClick$$a40236fa4735019793cacab7d9316daf$$AndroidAOP((View) objArr[0]);
        return null;
    }
}
