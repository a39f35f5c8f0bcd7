/*
 * Lets the click join point run ModifyContactActivity's real click body directly by casting target
 * and args[0]; it returns null because the body is void.
 */
package com.prirovik.obnoren.activity;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class ModifyContactActivity$Invoke3aed77a3d0eba5334bdb198068573d02 implements InvokeMethod {
    @Override
    public Object invoke(Object target, Object[] args) {
      ((com.prirovik.obnoren.activity.ModifyContactActivity) target).onClick$$87df5f2f9eb6dcd9df661681a91a2cd4$$AndroidAOP((View) args[0]);
        return null;
    }
}
