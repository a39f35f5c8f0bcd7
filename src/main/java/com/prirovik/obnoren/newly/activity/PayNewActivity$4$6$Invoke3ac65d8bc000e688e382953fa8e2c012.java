/*
 * Implements InvokeMethod by casting the target to PayNewActivity$4$6 and passing args[0], cast to
 * View, to its AndroidAOP onClick method; always returns null.
 */
package com.prirovik.obnoren.newly.activity;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class PayNewActivity$4$6$Invoke3ac65d8bc000e688e382953fa8e2c012 implements InvokeMethod {

	@Override
	public Object invoke(Object target, Object[] args) {
		((PayNewActivity$4$6) target).onClick$$f558c1878fe43d981f7689a063517137$$AndroidAOP((View) args[0]);
		return null;
	}
}
