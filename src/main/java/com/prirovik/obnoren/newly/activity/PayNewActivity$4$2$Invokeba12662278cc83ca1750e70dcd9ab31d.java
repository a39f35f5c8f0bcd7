/*
 * Implements InvokeMethod by casting the target to PayNewActivity$4$2 and passing args[0], cast to
 * View, to its AndroidAOP onClick method; always returns null.
 */
package com.prirovik.obnoren.newly.activity;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class PayNewActivity$4$2$Invokeba12662278cc83ca1750e70dcd9ab31d implements InvokeMethod {

	@Override
	public Object invoke(Object target, Object[] args) {
		((PayNewActivity$4$2) target).onClick$$a118d6a262943bedd2d173fb453ddb5a$$AndroidAOP((View) args[0]);
		return null;
	}
}
