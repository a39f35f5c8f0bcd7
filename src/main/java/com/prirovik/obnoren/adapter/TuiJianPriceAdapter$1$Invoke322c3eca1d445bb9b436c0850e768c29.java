/*
 * Forwards an InvokeMethod call to the first TuiJianPriceAdapter click listener's AndroidAOP
 * onClick method, passing args[0] as a View and returning null.
 */
package com.prirovik.obnoren.adapter;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class TuiJianPriceAdapter$1$Invoke322c3eca1d445bb9b436c0850e768c29 implements InvokeMethod {

	@Override
	public Object invoke(Object __T, Object[] args) {
		 ((TuiJianPriceAdapter$1) __T).onClick$$23c46b549133dda670dee8e4877f9bc2$$AndroidAOP((View) args[0]);
		return null;
	}
}
