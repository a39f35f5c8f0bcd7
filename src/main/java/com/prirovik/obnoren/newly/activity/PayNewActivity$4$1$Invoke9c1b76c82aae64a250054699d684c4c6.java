/*
 * Implements InvokeMethod by casting the target to PayNewActivity$4$1 and passing args[0], cast to
 * View, to its AndroidAOP onClick method; always returns null.
 */
package com.prirovik.obnoren.newly.activity;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class PayNewActivity$4$1$Invoke9c1b76c82aae64a250054699d684c4c6 implements InvokeMethod {

	@Override
	public Object invoke(Object target, Object[] args) {
		((PayNewActivity$4$1) target).onClick$$9ed900a0ba9ca5e5a5ebb3ab95f68311$$AndroidAOP((View) args[0]);
		return null;
	}
}
