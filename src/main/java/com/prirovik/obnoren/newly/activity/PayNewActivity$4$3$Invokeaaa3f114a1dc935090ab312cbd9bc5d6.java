/*
 * Implements InvokeMethod by casting the target to PayNewActivity$4$3 and passing args[0], cast to
 * View, to its AndroidAOP onClick method; always returns null.
 */
package com.prirovik.obnoren.newly.activity;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class PayNewActivity$4$3$Invokeaaa3f114a1dc935090ab312cbd9bc5d6 implements InvokeMethod {

	@Override
	public Object invoke(Object target, Object[] args) {
		((PayNewActivity$4$3) target).onClick$$f33d269e3d2c61b14eed7fb757407cec$$AndroidAOP((View) args[0]);
		return null;
	}
}
