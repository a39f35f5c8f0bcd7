/*
 * Forwards an InvokeMethod call to YuanYinAdapter's row click listener, calling its AndroidAOP
 * onClick method with args[0] as a View and returning null.
 */
package com.prirovik.obnoren.adapter;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class YuanYinAdapter$1$Invoke0082b4187af3ef5f9c8e1bf41d0b92b1 implements InvokeMethod {

	@Override
	public Object invoke(Object __T, Object[] args) {
		 ((YuanYinAdapter$1) __T).onClick$$62340036844312cd58e28b75ceb7e9ab$$AndroidAOP((View) args[0]);
		return null;
	}
}
