/*
 * Forwards an InvokeMethod call to the second TuiJianPriceAdapter click listener's AndroidAOP
 * onClick method, passing args[0] as a View and returning null.
 */
package com.prirovik.obnoren.adapter;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class TuiJianPriceAdapter$2$Invoke3fe8e4b5bdb997a4c3b7b9e3e2ce6271 implements InvokeMethod {

	@Override
	public Object invoke(Object __T, Object[] args) {
		 ((TuiJianPriceAdapter$2) __T).onClick$$e8c25e5073d9278c19ad21577d1c7f9a$$AndroidAOP((View) args[0]);
		return null;
	}
}
